/*
 * Wraps a one-argument callback and a state into a no-argument action chosen by kind. Kind 0 and
 * the default send non-blank text, the default trimmed, then clear the state; kind 1 sends the raw
 * value, kind 2 the trimmed String.
 */
package app.ui

import androidx.compose.runtime.MutableState

class StateAction(private val p1: Function1<*, *>, private val p2: MutableState<*>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? { when (kind) {
        // Blank text, including spaces only, is neither sent nor cleared.
        0 -> { val state = p2 as MutableState<String>; if (state.value.isNotBlank()) { (p1 as (Any?) -> Any?)(state.value); state.value = "" } }
        1 -> { (p1 as (Any?) -> Any?)(p2.value) }
        2 -> { (p1 as (Any?) -> Any?)((p2.value as String).trim()) }
        else -> { val state = p2 as MutableState<String>; if (state.value.isNotBlank()) { (p1 as (Any?) -> Any?)(state.value.trim()); state.value = "" } }
    }
    return Unit }
}
