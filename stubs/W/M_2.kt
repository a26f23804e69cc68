// Stand-in for Compose foundation's ModifierLocalFocusedBoundsObserver under its minified name W.M_2:
// `a` is the modifier local holding the observer of focused bounds (a real modifierLocalOf key).
package W

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.modifier.ProvidableModifierLocal
import androidx.compose.ui.modifier.modifierLocalOf

/** ModifierLocalFocusedBoundsObserver. */
object M_2 {
    /** The focused bounds observer local; null when none is provided. */
    @JvmField
    val a: ProvidableModifierLocal<((LayoutCoordinates?) -> Unit)?> = modifierLocalOf { null }
}
