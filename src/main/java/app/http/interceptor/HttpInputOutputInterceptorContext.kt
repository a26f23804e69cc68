/*
 * Gives interceptors a read-only view of the request, its result and the call.
 */
package app.http.interceptor

import app.http.call.HttpCall
import app.http.request.RequestBody
import app.http.response.HttpResponse
import app.http.HttpRequest

public data class HttpInputOutputInterceptorContext(
    override val request: Any?,
    override val response: Result<Any?>,
    val call: HttpCall,
    override val executionContext: RequestBody
) : HttpInputOutputContext {
    /**
     * Both protocol fields are read from call once at construction, not on each access, and stay
     * out of equals and toString.
     */
    override val protocolRequest: HttpRequest = call.protocolRequest

    override val protocolResponse: HttpResponse = call.protocolResponse
}
