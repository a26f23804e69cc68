// Shape-only stand-in for smithy-kotlin's HttpCall: a request and the response it got (see
// app/http/HttpRequest.kt).
package app.http.call

import app.http.HttpRequest
import app.http.response.HttpResponse

class HttpCall(val protocolRequest: HttpRequest, val protocolResponse: HttpResponse)
