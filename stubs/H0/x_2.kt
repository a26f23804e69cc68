// Stand-in for Compose ui-graphics' Outline.Rectangle under its minified name H0.x_2.
package H0

/** Outline.Rectangle. */
typealias x_2 = androidx.compose.ui.graphics.Outline.Rectangle
