// Shape-only stand-ins for smithy-kotlin's trace-context propagation (telemetry, not served) under the
// minified names in b5: a_2.a the root trace context, f_2 the coroutine context element holding one (key M).
package b5

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

object a_2 {
    @JvmField val a: Any = Any()
}

class f_2(@JvmField val context: Any) : AbstractCoroutineContextElement(M) {
    companion object {
        @JvmField val M = object : CoroutineContext.Key<f_2> {}
    }
}
