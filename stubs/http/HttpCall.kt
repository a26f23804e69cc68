// Stand-in for smithy-kotlin's HttpCall/HttpResponse (http-client, not served): status and body bytes.
package http

class HttpResponse(val status: Int, val body: ByteArray?)

class HttpCall(val response: HttpResponse)
