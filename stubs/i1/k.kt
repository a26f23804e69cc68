// Stand-in for Compose ui-text's FontWeight.Companion under its minified name i1.k: `Q` is
// FontWeight.Medium, `X` FontWeight.SemiBold and `Y` FontWeight.Bold, as compiled code reads them.
package i1

import androidx.compose.ui.text.font.FontWeight

/** FontWeight.Companion. */
object k {
    /** FontWeight.Medium. */
    @JvmField
    val Q: FontWeight = FontWeight.Medium

    /** FontWeight.SemiBold. */
    @JvmField
    val X: FontWeight = FontWeight.SemiBold

    /** FontWeight.Bold. */
    @JvmField
    val Y: FontWeight = FontWeight.Bold
}
