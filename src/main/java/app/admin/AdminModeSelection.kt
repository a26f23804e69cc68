package app.admin

import android.content.Context
import androidx.compose.runtime.MutableState

/**
 * The work-mode chooser's callback: [ContextActionFunction1] (branch 0 stores the chosen mode and
 * writes it into [state]) under the name the auth gate uses, for a state of any value type.
 */
@Suppress("UNCHECKED_CAST")
fun AdminModeSelection(context: Context, state: MutableState<*>, branch: Int): (Any?) -> Any? =
    ContextActionFunction1(context, state as MutableState<Any?>, branch)
