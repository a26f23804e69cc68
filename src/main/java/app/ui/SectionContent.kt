package app.ui

/**
 * The dish editor's chip rows (the AI improvement presets, kind 12), under the name the editor
 * builds them by: [ScreenContentLambda] with its (first, kind, second) values.
 */
typealias SectionContent = ScreenContentLambda
