// Shape-only stand-ins for smithy-kotlin's tracing API (telemetry, not served) under the minified names in
// f5: f_2 a TraceSpan (b the no-op span; b(status) does nothing), d_2 SpanStatus, h_2 the coroutine
// context element holding the current span.
package f5

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class f_2 {
    @Suppress("UNUSED_PARAMETER")
    fun b(status: d_2) {}

    companion object {
        @JvmField val b = f_2()
    }
}

enum class d_2 { UNSET, OK, ERROR }

class h_2(@JvmField val span: f_2) : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<h_2>
}
