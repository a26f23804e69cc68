/*
 * Coroutine body that calls the auth bridge with the held activity, then passes false to
 * setChecked for the loading state once the call returns, and stores only a non-null result.
 */
package app.register

import android.app.Activity
import androidx.compose.runtime.MutableState
import app.analytics.screen.setChecked
import app.auth.ActivityAuthAction
import kotlinx.coroutines.CoroutineScope

class ActivityAction(
    private val bridge: ActivityAuthAction,
    private val activity: Activity,
    private val loadingState: MutableState<Boolean>,
    private val resultState: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val result = bridge(activity) as String?
        setChecked(loadingState, false)
        // A null result keeps the earlier value of the result state.
        if (result != null) {
            resultState.value = result
        }
    }
}
