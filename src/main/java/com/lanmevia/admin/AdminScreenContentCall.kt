package com.lanmevia.admin

import androidx.compose.runtime.Composable
import app.cart2.AuthViewModel

/**
 * MainActivity's content: the admin screen in the app theme (AdminScreenContent branch 1 wraps the
 * auth gate, branch 0, in AppTheme). The view model is the activity's own, which the gate reads.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun AdminScreenContent(activity: MainActivity, viewModel: AuthViewModel) {
    app.admin.AdminScreenContent(activity, 1)()
}
