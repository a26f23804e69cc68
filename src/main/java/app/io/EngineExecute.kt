/*
 * Lets suspend code await the engine's callback-style round trip: the caller's continuation is
 * wrapped and handed to v, and v's return value is the result unless it signals suspension.
 */
package app.io

import app.http.RealHttpRequest
import net.garrobex.HttpClientEngine
import net.request.RequestBody
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The engine's round trip (v: context, request, continuation) called in suspend style. */
suspend fun HttpClientEngine.execute(request: RealHttpRequest, body: RequestBody): Any? =
    suspendCoroutineUninterceptedOrReturn { c: Continuation<Any?> ->
        v(body, request, object : a9.Continuation {
            override val context get() = c.context

            override fun resumeWith(result: Result<Any?>) = c.resumeWith(result)
        })
    }
