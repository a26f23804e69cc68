/*
 * Holds the interceptor's input request, which can be replaced, with its execution context.
 */
package app.http.interceptor

import app.http.request.RequestBody

public data class HttpInputInterceptorContext(
    override var request: Any?,
    override val executionContext: RequestBody
) : HttpInputContext
