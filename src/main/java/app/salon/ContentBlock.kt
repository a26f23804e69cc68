package app.salon

/**
 * The two-argument content and callback lambdas of the admin screens: [app.ui.ScreenContentLambda]
 * under the name those screens use (kind 5 stores a name and its translations, kind 9 labels a form
 * field, kind 14 shows a translated key).
 */
typealias ContentBlock = app.ui.ScreenContentLambda
