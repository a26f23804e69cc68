// Stand-in for Compose ui's LayoutDirection under its minified name p1.l_2.
package p1

/** LayoutDirection. */
typealias l_2 = androidx.compose.ui.unit.LayoutDirection
