package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** Content lambdas of the screens that capture nothing, made once. */
object ScreenSingletons {
    /** The "add" icon of the new-booking button. */
    val fabIcon: @Composable () -> Unit = { Icon(Icons.Filled.Add, contentDescription = null) }
}
