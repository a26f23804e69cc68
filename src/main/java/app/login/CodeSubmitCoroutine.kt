/*
 * Returns a coroutine block that passes the current code text, trimmed, to submitCode, along with
 * every state holder it got.
 */
package app.login

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * codeValue.value is read and trimmed when the block runs, not when it is built. A block built
 * while the field holds " ab12 " but started after an edit to "CD34" submits "CD34".
 */
internal fun submitCodeCoroutine(
    codeValue: MutableState<String>,
    onVerify: suspend (String, String?) -> Any?,
    labels: QrScanLabels,
    isSubmitting: MutableState<Boolean>,
    showPinInput: MutableState<Boolean>,
    showPinError: MutableState<Boolean>,
    showSuccess: MutableState<Boolean>,
    resultData: MutableState<Any?>,
): suspend CoroutineScope.() -> Unit = {
    submitCode(
        labels,
        onVerify,
        codeValue.value.trim(),
        isSubmitting,
        showPinInput,
        showPinError,
        showSuccess,
        codeValue,
        resultData,
    )
}
