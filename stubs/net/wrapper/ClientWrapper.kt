// Shape-only stand-in for the engine wrapper base under the name net.wrapper.ClientWrapper
// (app.io.DelegatingHttpClient extends it): its round trip (v, and execute in suspend style) hands on to
// the wrapped engine. Nothing in the app builds an engine.
package net.wrapper

import app.http.RealHttpRequest
import app.io.execute
import net.garrobex.HttpClientEngine
import net.request.RequestBody

open class ClientWrapper(private val engine: HttpClientEngine) {
    open fun v(context: Q4.a_2, request: I4.h_2, continuation: a9.Continuation): Any? =
        engine.v(context, request, continuation)

    open suspend fun execute(request: RealHttpRequest, body: RequestBody): Any? = engine.execute(request, body)
}
