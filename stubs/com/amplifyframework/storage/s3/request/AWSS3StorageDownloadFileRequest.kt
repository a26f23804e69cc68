// Stand-in for Amplify S3's AWSS3StorageDownloadFileRequest; shape-only (nothing in the app runs it), for app.messaging.DispatchRunnable.
package com.amplifyframework.storage.s3.request

class AWSS3StorageDownloadFileRequest
