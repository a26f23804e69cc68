package app.login

import androidx.compose.runtime.MutableState
import app.analytics.screen.errorCodeFormat
import app.analytics.screen.rejectedMessage
import app.analytics.screen.unavailableMessage
import app.auth.AwaitingApproval
import app.auth.AwaitingConfirmation
import app.auth.Rejected
import app.auth.Unavailable
import auth.ErrorResult
import auth.NotConnectedResult
import auth.SuccessResult

/**
 * Sends [code] (without a PIN) through [onVerify] and shows the outcome: a success sets
 * [showSuccess] and puts the result in [resultData]; a code that needs its PIN (or whose PIN was
 * wrong, [showPinError]) opens the PIN input with the code kept in [codeValue]; any other outcome
 * puts its message in [resultData]. The results are those of app.analytics.screen.submitCode.
 */
internal suspend fun submitCode(
    labels: QrScanLabels,
    onVerify: suspend (String, String?) -> Any?,
    code: String,
    isSubmitting: MutableState<Boolean>,
    showPinInput: MutableState<Boolean>,
    showPinError: MutableState<Boolean>,
    showSuccess: MutableState<Boolean>,
    codeValue: MutableState<String>,
    resultData: MutableState<Any?>,
) {
    // Set before onVerify suspends, so the form shows the attempt as running while it waits.
    isSubmitting.value = true
    // A PIN error left from an earlier attempt is cleared before this one.
    showPinError.value = false
    // The first attempt sends no PIN; the PIN input opens only when the result asks for one.
    when (val result = onVerify(code, null)) {
        is SuccessResult -> {
            showSuccess.value = true
            resultData.value = result
        }
        AwaitingConfirmation, AwaitingApproval -> {
            codeValue.value = code
            showPinInput.value = true
            // AwaitingApproval counts as a wrong PIN and shows the error; AwaitingConfirmation
            // opens the input without it.
            showPinError.value = result == AwaitingApproval
        }
        // The outcomes from here on leave the PIN input as it was and report through resultData.
        Rejected -> resultData.value = labels.rejectedMessage
        Unavailable -> resultData.value = labels.unavailableMessage
        is NotConnectedResult -> resultData.value = String.format(labels.errorCodeFormat, result.code)
        is ErrorResult -> resultData.value = result.message
        else -> resultData.value = result
    }
    isSubmitting.value = false
}
