// Stand-in for the minified W0.ComposeView: androidx.compose.ui.platform.ComposeView (see stubs/androidx/compose).
package W0

typealias ComposeView = androidx.compose.ui.platform.ComposeView
