// Stand-in for the minified material3 ScaffoldKt (n0.V3_2): `b` is the compiled Scaffold
// (modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
// containerColor, contentColor, contentWindowInsets, content); null and 0L arguments and the
// parameters marked in the default mask take the library defaults.
package n0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.material.compose
import app.material.erased
import app.material.isDefault
import app.material.slot

/** ScaffoldKt. */
object V3_2 {
    /** Scaffold with the caller's [composer]; the slots are compiled composable lambdas. */
    @Suppress("UNUSED_PARAMETER")
    fun b(
        modifier: Modifier?,
        topBar: Any?,
        bottomBar: Any?,
        snackbarHost: Any?,
        floatingActionButton: Any?,
        floatingActionButtonPosition: Int,
        containerColor: Long,
        contentColor: Long,
        contentWindowInsets: WindowInsets?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val body: @Composable (PaddingValues) -> Unit = erased(content)
        compose(composer) {
            // A packed 0L (Color.Transparent) gets the theme background here, unlike material3's
            // Scaffold, which paints it transparent; the content colour likewise falls back to
            // contentColorFor.
            val container = if (defaults.isDefault(6) || containerColor == 0L) MaterialTheme.colorScheme.background else Color(containerColor.toULong())
            val onContainer = if (defaults.isDefault(7) || contentColor == 0L) contentColorFor(container) else Color(contentColor.toULong())
            Scaffold(
                modifier = modifier ?: Modifier,
                topBar = slot(topBar) ?: {},
                bottomBar = slot(bottomBar) ?: {},
                snackbarHost = slot(snackbarHost) ?: {},
                floatingActionButton = slot(floatingActionButton) ?: {},
                floatingActionButtonPosition = if (defaults.isDefault(5)) FabPosition.End else fabPosition(floatingActionButtonPosition),
                containerColor = container,
                contentColor = onContainer,
                contentWindowInsets = contentWindowInsets ?: ScaffoldDefaults.contentWindowInsets,
                content = body,
            )
        }
    }

    /** FabPosition from its value (Start 0, Center 1, End 2, EndOverlay 3). */
    private fun fabPosition(value: Int): FabPosition = when (value) {
        0 -> FabPosition.Start
        1 -> FabPosition.Center
        3 -> FabPosition.EndOverlay
        else -> FabPosition.End
    }
}
