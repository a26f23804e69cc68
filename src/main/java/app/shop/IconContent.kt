package app.shop

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.i18n.ShopLabels

/** The icon of a cart row's remove button (kind 0), described by the clear label (tagged cart-remove-<item id>). */
class IconContent(private val labels: ShopLabels, private val kind: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The tag reads LocalCartLineId, so it names the row's item only under CartLinesPanel's
        // provider.
        val icon: @Composable () -> Unit = { Icon(Icons.Filled.Delete, contentDescription = labels.clear, Modifier.testTag("cart-remove-" + LocalCartLineId.current)) }
        (icon as (Composer, Int) -> Unit)(composer, changed)
    }
}
