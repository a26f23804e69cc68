// Stand-in for Compose ui's AndroidComposeView under its minified name W0.v_2 (the Owner that
// requireOwner returns on Android): the existing AndroidComposeView stand-in.
package W0

/** AndroidComposeView. */
typealias v_2 = androidx.compose.ui.platform.AndroidComposeView
