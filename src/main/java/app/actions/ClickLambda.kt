package app.actions

import androidx.compose.runtime.MutableState

/**
 * A click handler of a list row bound to its item; [kind] selects what the click does: 10 hands
 * [second] to the callback [first], 17 puts the product [first] into the state [second].
 */
class ClickLambda(private val first: Any?, private val kind: Int, private val second: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            // Kind 10: the callback's return value is dropped.
            10 -> (first as (Any?) -> Any?)(second)
            // Kind 17: the cast is unchecked, so the state must accept the product's type.
            17 -> (second as MutableState<Any?>).value = first
            else -> throw IllegalStateException("ClickLambda kind $kind")
        }
    }
}
