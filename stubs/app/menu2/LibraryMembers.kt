// Stand-in for the minified members of MutableState, MutableStateFlow (StateFlowImpl) and Animatable as compiled
// code in app.menu2 calls them, handing on to the real types.
package app.menu2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.MutableStateFlow

/** MutableState's getter, as Java names it. */
internal fun <T> MutableState<T>.getValue(): T = value

/**
 * StateFlowImpl.updateState(expected, new): with a null expectation a plain assignment, else a
 * compare-and-set.
 */
internal fun <T> MutableStateFlow<T>.j(expected: T?, newValue: T): Boolean =
    if (expected == null) {
        value = newValue
        true
    } else {
        compareAndSet(expected, newValue)
    }

/** StateFlowImpl's value setter, as compiled code in app.menu2 calls it. */
internal fun <T> MutableStateFlow<T>.i(newValue: T) {
    value = newValue
}

/** Animatable's value getter, as compiled code in app.menu2 calls it. */
internal fun androidx.compose.animation.core.Animatable<*, *>.d(): Any? = value

/** Animatable.snapTo(value), called with the caller's continuation (its result or COROUTINE_SUSPENDED). */
@Suppress("UNCHECKED_CAST")
internal fun androidx.compose.animation.core.Animatable<*, *>.e(continuation: kotlin.coroutines.Continuation<*>, value: Any?): Any? {
    val snap: suspend (Any?) -> Unit = { (this as androidx.compose.animation.core.Animatable<Any?, *>).snapTo(it) }
    return (snap as (Any?, kotlin.coroutines.Continuation<*>) -> Any?)(value, continuation)
}
