// Stand-in for the minified Compose ui DialogProperties (t1.n_2): the default properties.
package t1

/** DialogProperties. */
typealias n_2 = androidx.compose.ui.window.DialogProperties
