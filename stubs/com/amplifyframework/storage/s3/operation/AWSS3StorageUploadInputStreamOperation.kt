// Stand-in for Amplify S3's AWSS3StorageUploadInputStreamOperation (its run step under the minified name c); shape-only (nothing in the app runs it), for app.messaging.DispatchRunnable.
package com.amplifyframework.storage.s3.operation

import com.amplifyframework.storage.s3.request.AWSS3StorageUploadRequest

class AWSS3StorageUploadInputStreamOperation {
    companion object {
        @JvmStatic fun c(operation: AWSS3StorageUploadInputStreamOperation?, request: AWSS3StorageUploadRequest?) {}
    }
}
