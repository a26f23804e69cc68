package theme

/** The app's color set under the name compiled code imports it by: [app.theme.AppColors]. */
typealias AppColors = app.theme.AppColors
