// Stand-in for Compose foundation-layout's SpacerKt under its minified name P7_2: `a` is the compiled
// Spacer(modifier).
package app.analytics.screen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.material.compose

/** SpacerKt. */
object P7_2 {
    /** Spacer(modifier) with the caller's [composer]. */
    @JvmStatic
    fun a(modifier: Modifier, composer: Composer) = compose(composer) { Spacer(modifier) }
}
