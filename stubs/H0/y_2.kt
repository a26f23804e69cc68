// Stand-in for Compose ui-graphics' Outline.Rounded under its minified name H0.y_2; `e` (its
// roundRect) is an extension in the calling package.
package H0

/** Outline.Rounded. */
typealias y_2 = androidx.compose.ui.graphics.Outline.Rounded
