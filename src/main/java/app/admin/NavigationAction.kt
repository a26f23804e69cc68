package app.admin

import androidx.compose.runtime.MutableState

/**
 * The auth gate's navigation callbacks: [StateSetterFunction0] under the name the gate uses, for a
 * state of any value type (the same branch numbers pick the value written).
 */
@Suppress("UNCHECKED_CAST")
fun NavigationAction(state: MutableState<*>, branch: Int): () -> Unit =
    StateSetterFunction0(state as MutableState<Any?>, branch)
