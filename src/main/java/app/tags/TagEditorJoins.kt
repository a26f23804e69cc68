package app.tags

import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.i18n.PageViewModel
import app.theme.AppColors

/** The hint shown when the tag editor has no tags: [PageViewModel.noTags]. */
val PageViewModel.emptyText: String get() = noTags

/** The tag editor's add button: [PageViewModel.addTag]. */
val PageViewModel.addTagLabel: String get() = addTag

/** The plain-text action button: [PageViewModel.manageTags]. */
val PageViewModel.buttonLabel: String get() = manageTags

/** The "→" status button, moving a task on to doing: [PageViewModel.moveToDoing]. */
val PageViewModel.forwardLabel: String get() = moveToDoing

/** The "✓" status button, marking a task done: [PageViewModel.moveToDone]. */
val PageViewModel.confirmLabel: String get() = moveToDone

/** The "↩" status button, reopening a task: [PageViewModel.reopen]. */
val PageViewModel.returnLabel: String get() = reopen

/** Secondary text such as the empty hint: [AppColors.muted]. */
val AppColors.mutedText: Color get() = muted

/** The ring around the selected color swatch: [AppColors.textPrimary]. */
val AppColors.selectedBorder: Color get() = textPrimary

/** The tag editor's header: titleLarge. */
val Typography.title: TextStyle get() = titleLarge

/** Text of the status buttons: labelLarge, the Material button style. */
val Typography.buttonText: TextStyle get() = labelLarge
