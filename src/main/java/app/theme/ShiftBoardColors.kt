package app.theme

import androidx.compose.ui.graphics.Color

// Colors of the shift task board (app.analytics.screen.ShiftBoardUi), on the form palette.

/** Background of a kanban column (gray 100): [AppColors.surface]. */
val ColumnBackground: Color get() = AppColors.surface

/** Column titles, counts and due dates: [AppColors.muted]. */
val TextMuted: Color get() = AppColors.muted

/** A tag's name on its tinted chip: [AppColors.textPrimary]. */
val TagText: Color get() = AppColors.textPrimary

/** The task's location name: [AppColors.highlight]. */
val LocationText: Color get() = AppColors.highlight

/** A due date in the past (red 600, as the task card's high priority). */
val OverdueText: Color = Color(0xFFDC2626)

/** The high-priority badge's text: [OverdueText]'s red. */
val PriorityHighText: Color get() = OverdueText

/** The high-priority badge's background (red 100). */
val PriorityHighBackground: Color = Color(0xFFFEE2E2)
