/*
 * Wraps QrScanLauncher in a composable lambda, passing the gallery flag and scan callback through
 * unchanged.
 */
package app.login

import androidx.compose.runtime.Composable

internal fun scanContentLambda(
    startInGallery: Boolean,
    onScanned: (String) -> Unit,
): @Composable () -> Unit = {
    QrScanLauncher(startInGallery, onScanned)
}
