package app.i18n

/** The strings the editor forms' schedule sections take: the app's [ButtonStrings] bundle. */
typealias DishEditorLabels = ButtonStrings
