// Stand-in for the minified members of material3's SnackbarHostState (n0.w4_2) as app.shop calls
// them: `b(message)` is showSnackbar(message) with the other parameters at their defaults.
package app.shop

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult

/** showSnackbar(message): suspends until the snackbar is dismissed or its action is taken. */
internal suspend fun SnackbarHostState.b(message: String): SnackbarResult = showSnackbar(message)
