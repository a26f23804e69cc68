// Stand-in for the fictional theme.ColorTokens that compiled button content in app.menu2 reads:
// its colours packed as compiled code passes them to Text (a Color's value as a long).
package theme

import app.theme.AppColors

/** Packed colours. */
object ColorTokens {
    /** The highlight colour, [AppColors.highlight]. */
    @JvmField
    val Highlight: Long = AppColors.highlight.value.toLong()
}
