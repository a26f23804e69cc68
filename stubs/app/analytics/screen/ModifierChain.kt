// Stand-in for R8 outlines of a scope modifier in compiled Compose code, under the misfiled name
// app.analytics.screen.ModifierChain: `chain` is Modifier.then(element) on the scope's base modifier,
// as the inlined ColumnScope.weight(Modifier, weight) builds it.
package app.analytics.screen

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Modifier chaining outlines. */
object ModifierChain {
    /** base.then(element). */
    fun chain(element: Modifier, base: Modifier): Modifier = base.then(element)

    /** The empty base modifier (Modifier.Companion); the outline takes the composer but reads nothing from it. */
    @Suppress("UNUSED_PARAMETER")
    fun base(composer: Composer): Modifier = Modifier
}
