// Stand-in for Amplify S3's AWSS3StorageUploadFileOperation (its run step under the minified name d); shape-only (nothing in the app runs it), for app.messaging.DispatchRunnable.
package com.amplifyframework.storage.s3.operation

import com.amplifyframework.storage.s3.request.AWSS3StorageUploadRequest

class AWSS3StorageUploadFileOperation {
    companion object {
        @JvmStatic fun d(operation: AWSS3StorageUploadFileOperation?, request: AWSS3StorageUploadRequest?) {}
    }
}
