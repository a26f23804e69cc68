package app.ui2

import androidx.compose.ui.graphics.Color
import app.theme.AppColors

/** Caption lines of the product form's cards (a media entry's extension): the muted grey. */
internal val AppColors.caption: Color get() = muted
