/*
 * Uploads an in-memory byte array to Amplify Storage at path, with the given content type, in the
 * bucket owner picks for a fixed file name.
 */
package app.menu

import com.amplifyframework.kotlin.core.Amplify
import com.amplifyframework.storage.StoragePath
import com.amplifyframework.storage.options.StorageUploadInputStreamOptions
import com.amplifyframework.storage.result.StorageUploadInputStreamResult
import java.io.ByteArrayInputStream

/** Uploads a byte payload to Amplify Storage in the bucket resolved for [fileName]. */
public class MenuDataUploader(private val owner: app.menu.ApiClient, private val contentType: String, val path: String, val bytes: ByteArray) {
  /**
   * Used only to choose the bucket; the object key comes from path.
   */
  private val fileName: String = "data.meni"

  public suspend fun upload(): StorageUploadInputStreamResult {
    val options = StorageUploadInputStreamOptions.builder().bucket(owner.bucketFor(fileName)).contentType(contentType).build()
    // Suspends on result() until the transfer completes.
    return Amplify.Storage.uploadInputStream(StoragePath.fromString(path), ByteArrayInputStream(bytes), options).result()
  }
}
