package app.theme

import androidx.compose.ui.graphics.Color

/** Colors of the app's screens. */
object ColorTokens {
    /** Screen background. */
    val background: Color = Color(0xFFFFFFFF)

    // dish
    /** Secondary text such as hints: [AppColors.muted]. */
    val textMuted: Color get() = AppColors.muted

    /** Background of empty image areas (gray 100). */
    val surfaceMuted: Color = Color(0xFFF3F4F6)

    /** Placeholder icons (gray 400). */
    val iconMuted: Color = Color(0xFF9CA3AF)

    // loc
    /** Main text: [AppColors.textPrimary]. */
    val textPrimary: Color get() = AppColors.textPrimary

    /** Text on an accent-coloured button. */
    val onAccent: Color = Color(0xFFFFFFFF)

    /** A done or connected state (green 600). */
    val success: Color = Color(0xFF16A34A)

    /** The disabled text colour (gray 400, [iconMuted]) as the packed long compiled Text takes. */
    val disabled: Long get() = iconMuted.value.toLong()

    /** Body text: [textPrimary]. */
    val text: Color get() = textPrimary
}
