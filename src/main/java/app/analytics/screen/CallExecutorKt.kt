/*
 * Runs one operation through a chain of nested handlers inside a tracing span, then runs the
 * plugins stored in the execution context. executeCall builds the chain from the innermost handler
 * outward and reads the required service and method names from the context. It records those names
 * as metrics attributes and stores response and metrics values back into the context. It then
 * starts the outermost handler under a coroutine context that carries the span.
 */
package app.analytics.screen

import java.util.concurrent.CancellationException
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext

/**
 * A missing plugin list is treated as empty, so nothing is iterated.
 */
suspend fun Q4.a_2.runClientPlugins() {
    for (plugin in b(H4.m_2.b) ?: emptyList()) f7.t6_2.a(plugin)
    t9.z_2.h(t9.z_2.p(L))
}

suspend fun executeCallDefault(operation: H4.D_2, handler: L4.f_2, input: Any?): Any? {
    // Passes the identity transform, so the handler's result is returned unchanged.
    return executeCall(operation, handler, input) { it }
}

suspend fun executeCall(operation: H4.D_2, handler: L4.f_2, input: Any?, block: suspend (Any?) -> Any?): Any? {
    val parent = operation.a
    val execContext = operation.b
    val interceptors = operation.g
    val typeInfo = operation.e
    val handlerEndpointPlugin = F4.z_2().also {
        it.a = execContext
        it.b = interceptors
        it.c = typeInfo
    }

    val phase = parent.e as H4.h_2
    // All three entries are added with the After position, in this order.
    phase.c(H4.h_2(0), N4.e_2.After)
    phase.c(H4.h_2(handlerEndpointPlugin), N4.e_2.After)
    phase.c(N4.c_2(H4.L_2.H), N4.e_2.After)

    // Each later step wraps the handler built before it, so platformExceptionHandler ends up
    // outermost and is the one passed to H4.G_2 below.
    val preparingQueryParametersRequestHandler = app.analytics.screen.O5_2.b(handler, phase)
    val renderingHttpResponseHandler = H4.e_2(preparingQueryParametersRequestHandler, operation.d, handlerEndpointPlugin)
    val contentNegotiationHandler = app.analytics.screen.O5_2.b(
        H4.b_2(renderingHttpResponseHandler, handlerEndpointPlugin, parent.f as H4.v_2, parent.g as H4.f_2),
        parent.d as H4.h_2
    )
    val sendingHttpRequestHandler = app.analytics.screen.O5_2.b(
        contentNegotiationHandler,
        G4.g_2(parent.h as R4.o_2, parent.i as T4.g_2, handlerEndpointPlugin)
    )
    val contentConversionHandler = app.analytics.screen.O5_2.b(H4.q_2(sendingHttpRequestHandler, 1), parent.c as H4.h_2)
    val codedExceptionHandler = H4.e_2(contentConversionHandler, operation.c, handlerEndpointPlugin)
    val messageHandler = app.analytics.screen.O5_2.b(H4.q_2(codedExceptionHandler, 0), parent.b as H4.h_2)
    val platformExceptionHandler = H4.y_2(messageHandler, handlerEndpointPlugin)
    val platformEndpointExecutionHandler = H4.A_2(execContext, input)

    // Both names are required. A missing one throws IllegalStateException before any metrics or
    // span work begins.
    val serviceName: String = execContext.b(q4.o_2.b)
        ?: error("Required value was null.")
    val method: String = execContext.b(q4.o_2.a)
        ?: error("Required value was null.")

    val telemetry = operation.f
    val exceptionType = telemetry.Y
    (telemetry.L as a5.g_2).c()
    (telemetry.L as a5.g_2).b()

    val metrics = f7.t5_2.c().apply {
        a(u4.a_2("rpc.service"), serviceName)
        a(u4.a_2("rpc.method"), method)
    }
    f7.t5_2.b(f7.t5_2.g(telemetry.Q as u4.b_2), metrics)
    // For service Orders and method Get, the span is named Orders.Get.
    val spanName = "$serviceName.$method"
    val span = f5.f_2.b

    val context = g7.j_2.c(a5.h_2(telemetry.L as a5.g_2), c5.k(
        mapOf(
            "rpc" to spanName,
            "sdkInvocationId" to f7.t5_2.a(execContext, H4.m_2.c) as String?,
        )
    ))

    execContext.a(H4.m_2.e, telemetry.X as H4.z_2)
    execContext.a(H4.m_2.f, metrics)
    interceptors.add(F4.D_2(telemetry.X as H4.z_2, serviceName, method))

    // Client plugins run after the call, whether it succeeded or failed
    try {
        try {
            val telemetryElement = coroutineContext[a5.h_2.M]
            // Uses the fixed trace context only when the current coroutine's telemetry element
            // yields a value. Otherwise it reuses any trace element already in the coroutine
            // context, or adds none.
            val traceContext = if (telemetryElement?.L?.b() != null) b5.a_2.a else null
            val traceElement = if (traceContext != null) {
                b5.f_2(traceContext)
            } else {
                coroutineContext[b5.f_2.M] ?: EmptyCoroutineContext
            }
            val callContext = context + f5.h_2(span) + traceElement
            return t9.z_2.H(
                callContext,
                H4.G_2(span, null, platformExceptionHandler, platformEndpointExecutionHandler, block),
            )
        } catch (e: Exception) {
            // Cancellation is marked on the span without setting an error status, while other
            // exceptions set ERROR and are recorded. Both cases rethrow.
            if (e is CancellationException) {
                g7.l3.b(span, "cancelled", true)
            } else {
                span.b(f5.d_2.ERROR)
                g7.l3.a(span, e)
            }
            throw e
        }
    } finally {
        execContext.runClientPlugins()
    }
}
