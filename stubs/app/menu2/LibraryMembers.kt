// Stand-in for the minified members of MutableState and MutableStateFlow (StateFlowImpl) as compiled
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
