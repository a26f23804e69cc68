package app.ui.theme

import androidx.compose.ui.graphics.Color
import app.theme.AppColors

/** Colour of secondary text such as hints: the forms' muted grey. */
val MutedText: Color get() = AppColors.muted
