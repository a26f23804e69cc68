package app.ui

import androidx.compose.ui.graphics.Color
import app.theme.AppColors

/** Colours of the shop's code cards, from the app's palette. */
object ColorTokens {
    /** Secondary text: [AppColors.muted]. */
    val muted: Color get() = AppColors.muted

    /** Dividers: [AppColors.divider]. */
    val divider: Color get() = AppColors.divider

    /** Tint of the editor's sample field icons: [muted] as the packed long compiled Icon takes. */
    val iconTint: Long get() = muted.value.toLong()
}
