// Stand-in for the minified material3 TabRowKt (n0.t5_2): `a` is the compiled ScrollableTabRow
// (selectedTabIndex, modifier, containerColor, contentColor, edgePadding, indicator, divider, tabs);
// null and 0L arguments take the library defaults.
package n0

import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.material.compose
import app.material.slot

/** TabRowKt. */
object t5_2 {
    /** ScrollableTabRow with the caller's [composer]; [tabs] is the compiled tabs slot. */
    @Suppress("UNUSED_PARAMETER", "DEPRECATION")
    fun a(
        selectedTabIndex: Int,
        modifier: Modifier?,
        containerColor: Long,
        contentColor: Long,
        edgePadding: Number,
        indicator: Any?,
        divider: Any?,
        tabs: Any,
        composer: Composer,
        changed: Int,
    ) {
        val content = slot(tabs) ?: {}
        compose(composer) {
            val container = if (containerColor == 0L) TabRowDefaults.primaryContainerColor else Color(containerColor.toULong())
            val onContainer = if (contentColor == 0L) TabRowDefaults.primaryContentColor else Color(contentColor.toULong())
            // indicator and divider are ignored here, so the library's default indicator and
            // divider always draw.
            ScrollableTabRow(
                selectedTabIndex = selectedTabIndex,
                modifier = modifier ?: Modifier,
                containerColor = container,
                contentColor = onContainer,
                edgePadding = edgePadding.toFloat().dp,
                tabs = content,
            )
        }
    }
}
