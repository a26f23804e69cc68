package app.shop

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.i18n.HeaderLabels
import app.i18n.MenuLabels

/**
 * The cashier top bar's actions: the overflow menu of [ShopAppBarContent] ([menuState] its expanded
 * flag, [modeSwitchState] set by "switch mode", [fixedScannerState] the fixed scanner flag, [onAction]
 * its last item).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun RowScope.TopBarActions(
    menuState: MutableState<*>,
    onAction: () -> Unit,
    labels: HeaderLabels,
    modeSwitchState: MutableState<*>,
    fixedScannerState: MutableState<*>,
    context: Context,
    menuLabels: MenuLabels,
) {
    // ShopAppBarContent takes MutableState<Any?>, so the star-projected states are cast here; the
    // cast is not checked at run time.
    ShopAppBarContent(
        menuState as MutableState<Any?>, onAction, labels, modeSwitchState as MutableState<Any?>,
        fixedScannerState as MutableState<Any?>, context, menuLabels,
    ).invoke(this, currentComposer, 0)
}
