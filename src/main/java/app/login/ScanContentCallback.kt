/*
 * Builds the callback that receives each scanned code. When no submission is running, it starts a
 * coroutine in the given scope that submits that code through submitScannedCodeCoroutine.
 */
package app.login

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The returned lambda keeps scope and all the state holders, so every scan reads and writes the
 * same shared state.
 */
internal fun scanContentCallback(
    scope: CoroutineScope,
    isSubmitting: MutableState<Boolean>,
    onVerify: suspend (String, String?) -> Any?,
    labels: QrScanLabels,
    showPinInput: MutableState<Boolean>,
    showPinError: MutableState<Boolean>,
    showSuccess: MutableState<Boolean>,
    codeValue: MutableState<String>,
    resultData: MutableState<Any?>,
): (String) -> Unit = { code ->
    // Ignore scans while a submission is in progress
    if (!isSubmitting.value) {
        // launch returns at once and its Job is dropped, so the callback does not wait. The
        // submission is bound to scope's lifetime.
        scope.launch(
            block = submitScannedCodeCoroutine(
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
        )
    }
}
