// Stand-ins for com.amplifyframework.storage.result.StorageDownloadFileResult and
// StorageUploadInputStreamResult (AWS Amplify for Android, Storage): the downloaded file, the
// uploaded object's path.
package com.amplifyframework.storage.result

import java.io.File

class StorageDownloadFileResult(val file: File)

class StorageUploadInputStreamResult(val path: String)
