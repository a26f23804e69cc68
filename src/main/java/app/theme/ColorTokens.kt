package app.theme

import androidx.compose.ui.graphics.Color

/** Colors of the app's screens. */
object ColorTokens {
    /** Screen background. */
    val background: Color = Color(0xFFFFFFFF)
}
