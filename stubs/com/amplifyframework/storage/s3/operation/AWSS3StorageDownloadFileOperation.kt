// Stand-in for Amplify S3's AWSS3StorageDownloadFileOperation (its run step under the minified name a); shape-only (nothing in the app runs it), for app.messaging.DispatchRunnable.
package com.amplifyframework.storage.s3.operation

import com.amplifyframework.storage.s3.request.AWSS3StorageDownloadFileRequest

class AWSS3StorageDownloadFileOperation {
    companion object {
        @JvmStatic fun a(operation: AWSS3StorageDownloadFileOperation?, request: AWSS3StorageDownloadFileRequest?) {}
    }
}
