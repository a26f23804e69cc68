// Stand-in for Compose ui's internal android PopupLayout (the view a Popup adds to the window):
// the same class as its minified name t1.s_2.
package androidx.compose.ui.window

typealias PopupLayout = t1.s_2
