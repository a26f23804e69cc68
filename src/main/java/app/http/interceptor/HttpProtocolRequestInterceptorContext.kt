/*
 * Lets an interceptor replace the protocol request, its only var, while the request and context
 * stay fixed.
 */
package app.http.interceptor

import app.http.HttpRequest
import app.http.request.RequestBody

public data class HttpProtocolRequestInterceptorContext(
    override val request: Any?,
    override var protocolRequest: HttpRequest,
    override val executionContext: RequestBody
) : HttpProtocolRequestContext
