// Stand-in for the fictional name runtime.EmptyMarker: Composer.Empty, the value rememberedValue()
// gives for a slot that holds nothing yet.
package runtime

import androidx.compose.runtime.Composer

/** Composer.Empty. */
object EmptyMarker {
    /** Composer.Empty. */
    val value: Any get() = Composer.Empty
}
