// Stand-ins for com.amplifyframework.storage.options.StorageDownloadFileOptions and
// StorageUploadInputStreamOptions (AWS Amplify for Android, Storage): the bucket and content type of
// one transfer, set through their builders as the app calls them (the bucket by name).
package com.amplifyframework.storage.options

class StorageDownloadFileOptions private constructor(val bucket: String?) {
    class Builder {
        private var bucket: String? = null
        fun bucket(bucket: String): Builder = apply { this.bucket = bucket }
        fun build(): StorageDownloadFileOptions = StorageDownloadFileOptions(bucket)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}

class StorageUploadInputStreamOptions private constructor(val bucket: String?, val contentType: String?) {
    class Builder {
        private var bucket: String? = null
        private var contentType: String? = null
        fun bucket(bucket: String): Builder = apply { this.bucket = bucket }
        fun contentType(contentType: String): Builder = apply { this.contentType = contentType }
        fun build(): StorageUploadInputStreamOptions = StorageUploadInputStreamOptions(bucket, contentType)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
