package app.analytics.screen

import androidx.compose.runtime.Composable

/** The location editor for [location] ([ScanScreen]); [onDismiss] closes it. */
@Composable
fun LocationDetails(authViewModel: AuthViewModel, location: LocationInfo, onDismiss: () -> Unit) {
    ScanScreen(authViewModel, location, onDismiss)
}
