package app.ui

/**
 * The dish editor's chip rows (kind 12 the AI improvement presets, kind 13 the stock units), under
 * the name the editor builds them by: [ScreenContentLambda] with its (first, kind, second) values.
 */
typealias SectionContent = ScreenContentLambda
