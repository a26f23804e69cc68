/*
 * Holds request, protocol request, protocol response and context; only protocolResponse is a var,
 * so an interceptor may replace the response.
 */
package app.http.interceptor

import app.http.HttpRequest
import app.http.request.RequestBody
import app.http.response.HttpResponse

public data class HttpProtocolResponseInterceptorContext(
    override val request: Any?,
    override val protocolRequest: HttpRequest,
    override var protocolResponse: HttpResponse,
    override val executionContext: RequestBody
) : HttpProtocolResponseContext
