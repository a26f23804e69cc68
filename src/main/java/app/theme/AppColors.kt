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

    /** Main text of form rows and section headers (gray 900). */
    val textPrimary: Color = Color(0xFF111827)

    /** Field labels and hints of the forms, the same grey as [muted]. */
    val textSecondary: Color get() = muted

    /** Background of an empty image slot (gray 100). */
    val surface: Color = Color(0xFFF3F4F6)

    /** Placeholder icons (gray 400). */
    val iconMuted: Color = Color(0xFF9CA3AF)
}
