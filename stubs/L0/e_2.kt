// Stand-in for Compose ui's ImageVector under its minified name L0.e_2.
package L0

/** ImageVector. */
typealias e_2 = androidx.compose.ui.graphics.vector.ImageVector
