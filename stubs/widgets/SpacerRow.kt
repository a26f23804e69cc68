// Stand-in for the fictional name widgets.SpacerRow: foundation-layout's Spacer(modifier) in its
// compiled form (modifier, composer).
package widgets

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.material.compose

/** SpacerKt. */
object SpacerRow {
    /** Spacer(modifier), sized by its modifier. */
    fun spacer(modifier: Modifier, composer: Composer) {
        compose(composer) { Spacer(modifier) }
    }
}
