package app.theme

import androidx.compose.ui.graphics.Color

/** Colors of the admin forms. */
object AppColors {
    /** Secondary text such as notes and hints (gray 500). */
    val muted: Color = Color(0xFF6B7280)
}
