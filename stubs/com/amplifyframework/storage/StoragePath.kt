// Stand-in for com.amplifyframework.storage.StoragePath (AWS Amplify for Android, Storage): an object
// key in a bucket, as the app builds it with fromString.
package com.amplifyframework.storage

class StoragePath private constructor(val path: String) {
    companion object {
        @JvmStatic
        fun fromString(path: String): StoragePath = StoragePath(path)
    }
}
