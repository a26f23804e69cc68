// Stand-in for foundation-layout's Spacer under its minified facade name P7_2, in its compiled
// form (the modifier and the caller's composer).
package app.analytics.screen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** SpacerKt. */
object P7_2 {
    /** Spacer(modifier). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier, composer: Composer) {
        val body: @Composable () -> Unit = { Spacer(modifier) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
