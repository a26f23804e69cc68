// Stand-in for Compose ui's LayoutCoordinates under its minified name T0.t_2.
package T0

/** LayoutCoordinates. */
typealias t_2 = androidx.compose.ui.layout.LayoutCoordinates
