// Stand-in for material3's TopAppBar under its minified class name n0.P_2, in its compiled form
// (title, modifier, navigationIcon, actions, windowInsets, colors as positional arguments, the
// content slots as composable lambda objects, a `$default` mask).
package n0

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.material.compose
import app.material.isDefault
import app.material.rowSlot
import app.material.slot

/** Top app bars called from compiled code. */
object P_2 {
    /** The small TopAppBar; a parameter flagged in [defaults] (or null) takes its default. */
    @JvmStatic
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNUSED_PARAMETER")
    fun b(
        title: Any,
        modifier: Modifier?,
        navigationIcon: Any?,
        actions: Any?,
        windowInsets: WindowInsets?,
        colors: TopAppBarColors?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        compose(composer) {
            TopAppBar(
                title = slot(title)!!,
                modifier = modifier ?: Modifier,
                navigationIcon = (if (defaults.isDefault(2)) null else slot(navigationIcon)) ?: {},
                actions = if (defaults.isDefault(3) || actions == null) ({}) else rowSlot(actions),
                windowInsets = if (defaults.isDefault(4) || windowInsets == null) TopAppBarDefaults.windowInsets else windowInsets,
                colors = if (defaults.isDefault(5) || colors == null) TopAppBarDefaults.topAppBarColors() else colors,
            )
        }
    }
}
