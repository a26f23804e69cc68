package app.shop

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** The cashier's fixed composable pieces. */
object ShopSingletons {
    /** The overflow-menu button's icon. */
    val menuIcon: @Composable () -> Unit = { Icon(Icons.Filled.MoreVert, contentDescription = null) }
}
