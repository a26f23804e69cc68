// Stand-in for the fictional theme.ThemeColors that compiled code in app.menu2 reads: the app's
// colours packed as compiled code passes them to Text (a Color's value as a long).
package theme

import app.theme.AppColors

/** Packed colours. */
object ThemeColors {
    /** Secondary text, [AppColors.muted]. */
    @JvmField
    val muted: Long = AppColors.muted.value.toLong()
}
