package app.orders.ui

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable

/** A full screen's back handler: while [enabled], the system back calls [onBack]. */
@Composable
fun ScreenBackHandler(enabled: Boolean, onBack: () -> Unit) = BackHandler(enabled, onBack)
