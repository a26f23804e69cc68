package app.salon

import androidx.compose.runtime.MutableState

/** Change handler of a text field that writes the new text into [state]; kinds 22-24 are the new-location fields. */
class StateUpdate(private val state: MutableState<*>, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        // Every kind writes the value as given. The cast lets any MutableState take it unchecked.
        when (kind) {
            else -> (state as MutableState<Any?>).value = value
        }
    }
}
