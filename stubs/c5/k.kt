// Shape-only stand-in for smithy-kotlin's LoggingContextElement (telemetry, not served) under the
// minified name c5.k: the key-value pairs logged within a coroutine.
package c5

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class k(@JvmField val context: Map<String, Any?>) : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<k>
}
