package app.client

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

/**
 * Shared constants for AWS JSON-1.1 protocol clients. It takes the place of AmzJsonConstants.java,
 * which is written against minified OkHttp names.
 */
internal object AmzJsonConstants {
    /**
     * Content type for every request body sent to these services.
     */
    val JSON_CONTENT_TYPE: MediaType = "application/x-amz-json-1.1".toMediaType()
}
