package app.menu2

import androidx.compose.runtime.MutableState
import app.cart2.AuthViewModel
import app.cart2.RenameListCall

/** Runs a [RenameListCall] as a user action (with the progress indicator). */
internal fun AuthViewModel.runUserAction(call: RenameListCall) = runUserAction { call() }

/** The property setter of [MutableState] in the call form the compiled lambdas use. */
internal fun <T> MutableState<T>.setValue(newValue: T) {
    value = newValue
}
