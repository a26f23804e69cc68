// Stand-in for Amplify S3's AWSS3StoragePathUploadFileOperation (its run step under the minified name d); shape-only (nothing in the app runs it), for app.messaging.DispatchRunnable.
package com.amplifyframework.storage.s3.operation

import com.amplifyframework.storage.s3.request.AWSS3StoragePathUploadRequest

class AWSS3StoragePathUploadFileOperation {
    companion object {
        @JvmStatic fun d(operation: AWSS3StoragePathUploadFileOperation?, request: AWSS3StoragePathUploadRequest?) {}
    }
}
