// aws-sdk-kotlin's S3ErrorDetails under the name app.orders.ui.S3ErrorParser uses: the fields of an
// S3 XML error body.
package app.errors

class ErrorInfo(val code: String?, val message: String?, val requestId: String?, val hostId: String?)
