// Shape-only stand-in for Amplify's AWSS3StoragePlugin (not served): c(plugin, key, url) is the
// minified static the plugin's callbacks go through; nothing in the app builds the plugin.
package com.amplifyframework.storage.s3

class AWSS3StoragePlugin {
    companion object {
        @JvmStatic
        fun c(plugin: AWSS3StoragePlugin, key: String, url: String): Any? =
            throw UnsupportedOperationException("Amplify storage is not in this build")
    }
}
