// Stand-in for Compose ui's AbstractComposeView under its minified name W0.a_2: the ComposeView
// stand-in is the only compose view here.
package W0

/** AbstractComposeView. */
typealias a_2 = androidx.compose.ui.platform.ComposeView
