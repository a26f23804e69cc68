package app.client

import java.io.IOException

/**
 * An S3 request that failed after its retries; the message is the S3 error body, or "HTTP <code>"
 * when the body is blank.
 */
class S3Exception(message: String) : IOException(message)
