/*
 * Returns a coroutine block that hands a code fixed when the block is built to submitCode,
 * together with the shared state holders.
 */
package app.login

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * The code is passed exactly as given, without the trim that submitCodeCoroutine applies.
 * codeValue is still forwarded so that submitCode can read or update the text field.
 */
internal fun submitScannedCodeCoroutine(
    labels: QrScanLabels,
    onVerify: suspend (String, String?) -> Any?,
    code: String,
    isSubmitting: MutableState<Boolean>,
    showPinInput: MutableState<Boolean>,
    showPinError: MutableState<Boolean>,
    showSuccess: MutableState<Boolean>,
    codeValue: MutableState<String>,
    resultData: MutableState<Any?>,
): suspend CoroutineScope.() -> Unit = {
    submitCode(
        labels,
        onVerify,
        code,
        isSubmitting,
        showPinInput,
        showPinError,
        showSuccess,
        codeValue,
        resultData,
    )
}
