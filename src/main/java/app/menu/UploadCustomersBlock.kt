/*
 * Fetches a remote storage object through Amplify Storage into a local file. The data goes to a
 * uniquely named temporary file first and then moves into place.
 */
package app.menu

import app.files.moveFile
import com.amplifyframework.kotlin.core.Amplify
import com.amplifyframework.storage.StoragePath
import com.amplifyframework.storage.options.StorageDownloadFileOptions
import java.io.File
import java.util.UUID

// Downloads into a temporary ".part" file next to the target, then replaces the target with it.
suspend fun uploadCustomersBlock(target: File, config: ApiService, remotePath: String): File {
    val bucket = "db.storage.example"
    target.parentFile?.mkdirs()
    // The random UUID keeps calls for the same target from sharing a temporary file. fallbackDir
    // is used only when target has no parent.
    val temporary = File(target.parentFile ?: config.fallbackDir, "${target.name}.${UUID.randomUUID()}.part")
    try {
        val options = StorageDownloadFileOptions.builder().bucket(ApiService.resolveBucket(config, bucket)).build()
        Amplify.Storage.downloadFile(StoragePath.fromString(remotePath), temporary, options).result()
        target.delete()
        if (!temporary.renameTo(target)) moveFile(temporary, target)
    } finally {
        // Removes the partial file if the download or the move fails. After a successful rename,
        // nothing is left at that path to delete.
        temporary.delete()
    }
    return target
}
