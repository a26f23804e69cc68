package app.ui2

import androidx.compose.runtime.MutableState

/**
 * [StateSetterLambda] for a text state (the dish editor's AI prompt and notes fields): the setter
 * writes into any state, so a state of strings is handed on as it is.
 */
@Suppress("UNCHECKED_CAST")
fun StateSetterLambda(state: MutableState<String>, mode: Int): StateSetterLambda =
    StateSetterLambda(state as MutableState<Any?>, mode)
