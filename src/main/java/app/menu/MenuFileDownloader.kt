package app.menu

import com.amplifyframework.kotlin.core.Amplify
import com.amplifyframework.storage.StoragePath
import com.amplifyframework.storage.options.StorageDownloadFileOptions
import java.io.File
import java.util.UUID

/**
 * Downloads the `data.meni` menu file at [storagePath] from Amplify Storage into a
 * temporary file and returns its text. The bucket comes from [ApiClient.bucketFor];
 * a non-empty payload is saved to [ApiClient.cartRepo] under a key scoped to the
 * storage path. The temporary file is always deleted, and any failure propagates.
 */
class MenuFileDownloader(private val store: ApiClient, private val storagePath: String) {

    /**
     * Also used as the bucket lookup key and as part of the cache key, so renaming it changes
     * both.
     */
    private val menuFileName = "data.meni"

    suspend fun download(): String {
        // A random name keeps concurrent downloads into the same cache directory from overwriting
        // each other's temporary file.
        val temp = File(store.cacheDir, "dl-${UUID.randomUUID()}.json")
        try {
            val options = StorageDownloadFileOptions.builder()
                .bucket(store.bucketFor(menuFileName))
                .build()
            // result() suspends until the transfer ends and throws on failure, so a partial or
            // failed download never reaches the read below.
            Amplify.Storage.downloadFile(StoragePath.fromString(storagePath), temp, options).result()
            val text = temp.readText(Charsets.UTF_8)
            // An empty download is returned but not cached, so it cannot replace a menu that was
            // saved earlier.
            if (text.isNotEmpty()) {
                store.cartRepo.save(store.storageKey(menuFileName, storagePath), text)
            }
            return text
        } finally {
            temp.delete()
        }
    }
}
