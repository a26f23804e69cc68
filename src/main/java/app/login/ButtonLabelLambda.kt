/*
 * Each function returns a RowScope composable for the inside of a button, showing one string from
 * the given QrScanLabels; the lambda reads the label when composed.
 */
package app.login

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

// Content of the Button that asks for the camera permission
internal fun grantPermissionButtonLabel(labels: QrScanLabels): @Composable RowScope.() -> Unit = {
    Text(labels.grantPermission)
}

// Contents of TextButtons
internal fun enterManuallyButtonLabel(labels: QrScanLabels): @Composable RowScope.() -> Unit = {
    Text(labels.enterManually)
}

internal fun useScannerButtonLabel(labels: QrScanLabels): @Composable RowScope.() -> Unit = {
    Text(labels.useScanner)
}

/**
 * Shows the same enterManually text as enterManuallyButtonLabel, as a separate lambda that can be
 * used on another button.
 */
internal fun secondaryEnterManuallyButtonLabel(labels: QrScanLabels): @Composable RowScope.() -> Unit = {
    Text(labels.enterManually)
}
