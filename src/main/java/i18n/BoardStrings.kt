package i18n

/**
 * The shift-task board's strings ([app.i18n.PageViewModel]: titles, view switch, editor labels)
 * under the name app.ui.ScreenContentLambda kind 16 uses for the list/kanban switch.
 */
typealias BoardStrings = app.i18n.PageViewModel
