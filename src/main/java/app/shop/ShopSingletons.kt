package app.shop

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/** The cashier's fixed composable pieces. */
object ShopSingletons {
    /** The overflow-menu button's icon (tagged "shop-menu", where a tap opens the menu). */
    val menuIcon: @Composable () -> Unit = { Icon(Icons.Filled.MoreVert, contentDescription = null, Modifier.testTag("shop-menu")) }
}
