// Stand-in for com.amplifyframework.kotlin.storage.KotlinStorageFacade and its
// InProgressStorageOperation (AWS Amplify for Android, Kotlin facade): Amplify.Storage's file download
// and stream upload, done by the app's own S3 client (app.client.S3Client, SigV4 over OkHttp) with the
// identity-pool credentials of Amplify.Auth's ID token, as Amplify signs with Amplify Auth's session.
package com.amplifyframework.kotlin.storage

import app.client.CognitoAuthClient
import app.client.PutObjectCoroutine
import app.client.S3Client
import com.amplifyframework.auth.cognito.AWSCognitoAuthSession
import com.amplifyframework.kotlin.core.Amplify
import com.amplifyframework.storage.StoragePath
import com.amplifyframework.storage.options.StorageDownloadFileOptions
import com.amplifyframework.storage.options.StorageUploadInputStreamOptions
import com.amplifyframework.storage.result.StorageDownloadFileResult
import com.amplifyframework.storage.result.StorageUploadInputStreamResult
import java.io.File
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** A started transfer; [result] suspends until it ends and throws its failure. */
class InProgressStorageOperation<T> internal constructor(private val run: suspend () -> T) {
    /**
     * The transfer runs only once result() is called; Amplify starts it at the download or upload
     * call.
     */
    suspend fun result(): T = withContext(Dispatchers.IO) { run() }
}

class KotlinStorageFacade internal constructor() {
    private val s3 by lazy {
        S3Client(CognitoAuthClient { _ ->
            (Amplify.Auth.fetchAuthSession() as? AWSCognitoAuthSession)?.userPoolTokensResult?.value?.idToken
        })
    }

    fun downloadFile(path: StoragePath, local: File, options: StorageDownloadFileOptions) =
        InProgressStorageOperation {
            local.writeBytes(s3.fetchBytes(options.bucket.orEmpty(), path.path))
            StorageDownloadFileResult(local)
        }

    fun uploadInputStream(path: StoragePath, local: InputStream, options: StorageUploadInputStreamOptions) =
        InProgressStorageOperation {
            val bytes = local.use { it.readBytes() }
            PutObjectCoroutine(s3, options.bucket.orEmpty(), path.path, bytes, options.contentType)()
            StorageUploadInputStreamResult(path.path)
        }
}
