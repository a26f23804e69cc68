package app.payments

import androidx.compose.runtime.MutableState

/** Click handler of a payment environment chip: kind 11 selects "test", kind 12 "live". */
class StateAction(private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = when (kind) {
            // Any kind other than 11 selects "live", not only 12.
            11 -> "test"
            else -> "live"
        }
    }
}
