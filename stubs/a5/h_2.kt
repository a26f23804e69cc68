// Shape-only stand-in for smithy-kotlin's TelemetryProviderContext (telemetry, not served) under the
// minified name a5.h_2: the coroutine context element (key M) holding a telemetry provider (a5.g_2).
package a5

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class h_2(@JvmField val L: g_2?) : AbstractCoroutineContextElement(M) {
    companion object {
        @JvmField val M = object : CoroutineContext.Key<h_2> {}
    }
}
