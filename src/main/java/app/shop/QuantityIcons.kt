package app.shop

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/** The item id of the cart row being composed ([CartLinesPanel] provides it), which tags the row's buttons. */
internal val LocalCartLineId = staticCompositionLocalOf { "" }

/** The icons of a cart row's quantity buttons (tagged cart-decrease-/cart-increase-<item id>). */
object QuantityIcons {
    /** One less. */
    val decrease: @Composable () -> Unit = {
        Icon(Icons.Filled.Remove, contentDescription = "-", Modifier.testTag("cart-decrease-" + LocalCartLineId.current))
    }

    /** One more. */
    val increase: @Composable () -> Unit = {
        Icon(Icons.Filled.Add, contentDescription = "+", Modifier.testTag("cart-increase-" + LocalCartLineId.current))
    }
}
