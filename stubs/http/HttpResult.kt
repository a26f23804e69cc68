// Stand-in for smithy-kotlin's HttpCall/HttpResponse/HttpStatusCode (http-client, not served) under
// renamed names: a call's response status (code and description) and body.
package http

class HttpStatus(@JvmField val code: Int, @JvmField val description: String)

class HttpResultCall(@JvmField val status: HttpStatus, @JvmField val body: Any?)

class HttpResult(@JvmField val call: HttpResultCall)
