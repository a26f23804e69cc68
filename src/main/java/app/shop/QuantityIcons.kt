package app.shop

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** The icons of a cart row's quantity buttons. */
object QuantityIcons {
    /** One less. */
    val decrease: @Composable () -> Unit = { Icon(Icons.Filled.Remove, contentDescription = "-") }

    /** One more. */
    val increase: @Composable () -> Unit = { Icon(Icons.Filled.Add, contentDescription = "+") }
}
