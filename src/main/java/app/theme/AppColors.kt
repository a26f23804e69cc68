package app.theme

import androidx.compose.ui.graphics.Color

/** Colors of the admin forms. */
object AppColors {
    /** Secondary text such as notes and hints (gray 500). */
    val muted: Color = Color(0xFF6B7280)

    /** Secondary text of list rows, the same grey as [muted]. */
    val secondaryText: Color get() = muted

    /** Text of a highlighted list row (blue 600). */
    val highlight: Color = Color(0xFF2563EB)

    /** Dividers between list rows (gray 200). */
    val divider: Color = Color(0xFFE5E7EB)
}
