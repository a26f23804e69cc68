/*
 * Invoking an instance sends one signed PUT of its bytes to its bucket and key, passing an empty
 * callback.
 */
package app.client

internal class PutObjectCoroutine(
    val client: S3Client,
    val bucket: String,
    val key: String,
    val body: ByteArray,
    val contentType: String?
) {
    suspend operator fun invoke() {
        client.executeSignedRequest("PUT", bucket, key, body, contentType) { }
    }
}
