// Shape-only stand-in for Amplify's AWSS3StoragePlugin (not served): b and c are the
// minified statics the plugin's callbacks go through; nothing in the app builds the plugin.
package com.amplifyframework.storage.s3

class AWSS3StoragePlugin {
    companion object {
        @JvmStatic
        fun b(plugin: AWSS3StoragePlugin, key: String, onResult: Any?, onError: Any?): Unit =
            throw UnsupportedOperationException("Amplify storage is not in this build")

        @JvmStatic
        fun c(plugin: AWSS3StoragePlugin, key: String, url: String): Any? =
            throw UnsupportedOperationException("Amplify storage is not in this build")
    }
}
