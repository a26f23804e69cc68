// Stand-in for Compose ui's PopupProperties under its minified name t1.w_2.
package t1

/** PopupProperties. */
typealias w_2 = androidx.compose.ui.window.PopupProperties
