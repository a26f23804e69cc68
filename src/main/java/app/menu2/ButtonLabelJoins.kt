package app.menu2

import app.theme.AppColors
import app.theme.ColorTokens

/** The highlighted button label color, packed: [AppColors.highlight]. */
val ColorTokens.Highlight: Long get() = AppColors.highlight.value.toLong()
