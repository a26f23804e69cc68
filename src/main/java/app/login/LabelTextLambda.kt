/*
 * Each function wraps one QrScanLabels string in a Text composable, for use as a title or as a
 * field label.
 */
package app.login

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal fun titleTextLambda(labels: QrScanLabels): @Composable () -> Unit = {
    Text(labels.title)
}

internal fun pinLabelTextLambda(labels: QrScanLabels): @Composable () -> Unit = {
    Text(labels.pinLabel)
}

/**
 * Shows the same pinLabel text as pinLabelTextLambda.
 */
internal fun secondaryPinLabelTextLambda(labels: QrScanLabels): @Composable () -> Unit = {
    Text(labels.pinLabel)
}

internal fun codeLabelTextLambda(labels: QrScanLabels): @Composable () -> Unit = {
    Text(labels.codeLabel)
}
