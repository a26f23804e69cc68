// Stand-in for activity-compose's result callback under the renamed merged-lambda name
// app.callbacks.StateCallback: kind 16 hands the result to the newest onResult, held in a state.
package app.callbacks

import androidx.activity.result.ActivityResultCallback
import androidx.compose.runtime.State

/** An activity-result callback; [kind] selects it, [state] holds the current onResult. */
class StateCallback(private val kind: Int, private val state: State<*>) : ActivityResultCallback<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(result: Any?) {
        // Any kind, not only 16, calls the state's lambda.
        when (kind) {
            else -> (state.value as (Any?) -> Any?)(result)
        }
    }
}
