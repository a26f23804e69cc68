package app.entry

/**
 * The dish dialog's photo sink as the entry dialog's content names it: the compiled screen lambda
 * whose kind 4 uploads a picked image (see UiHelpersKt.renderEntryByType's onPhotoClick).
 */
typealias ContentSlot = app.ui.ComposeScreenLambda
