package app.theme

import androidx.compose.ui.graphics.Color

/** Field labels and hints of the forms: [AppColors.textSecondary]. */
val TextSecondary: Color get() = AppColors.textSecondary
