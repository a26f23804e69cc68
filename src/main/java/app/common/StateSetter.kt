package app.common

import androidx.compose.runtime.MutableState

/**
 * A change callback that stores the value it gets in [state]: the kinds its callers use (8 and 21, a
 * text field's onTextChange; 28, the location editor's draft change) all store the value as given.
 */
class StateSetter(private val state: MutableState<*>, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (state as MutableState<Any?>).value = value
    }
}
