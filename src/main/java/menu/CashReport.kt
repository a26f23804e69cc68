package menu

/**
 * A setup form's input field ([app.menu.FormField]: key, label, secret, optional) under the name
 * app.ui.ScreenContentLambda kind 9 uses for it when it labels the field.
 */
typealias CashReport = app.menu.FormField
