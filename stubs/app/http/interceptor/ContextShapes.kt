// Shape-only stand-ins for smithy-kotlin's HTTP interceptor contexts under the names app.http.interceptor
// (a copy of smithy's interceptor context classes) implements: what each stage of a call exposes.
package app.http.interceptor

import app.http.HttpRequest
import app.http.request.RequestBody
import app.http.response.HttpResponse

interface HttpInputContext {
    val request: Any?

    val executionContext: RequestBody
}

interface HttpProtocolRequestContext : HttpInputContext {
    val protocolRequest: HttpRequest
}

interface HttpProtocolResponseContext : HttpProtocolRequestContext {
    val protocolResponse: HttpResponse
}

interface HttpInputOutputContext : HttpProtocolResponseContext {
    val response: Result<Any?>
}
