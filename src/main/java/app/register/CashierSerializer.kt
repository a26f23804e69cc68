package app.register

import android.app.Activity
import androidx.compose.runtime.MutableState
import app.admin.BridgeFunction2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The Google sign-up as a launch block: runs [signUp] (the view model's sign-up in its compiled
 * form, [BridgeFunction2] branch 0) with [activity], puts its result (an error message, null on
 * success) into [errorState] and clears [loadingState] when it ends.
 */
@Suppress("UNUSED_PARAMETER")
internal fun CashierSerializer(
    signUp: BridgeFunction2,
    activity: Activity,
    loadingState: MutableState<Boolean>,
    errorState: MutableState<Any?>,
    completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    try {
        // The result is stored as it arrives, either an error message or null on success, which
        // also clears a previous error.
        errorState.value = suspendCoroutineUninterceptedOrReturn<Any?> { signUp(activity, it) }
    } finally {
        // This is in finally so loading ends even when the sign-up throws or the launching job is
        // cancelled.
        loadingState.value = false
    }
}
