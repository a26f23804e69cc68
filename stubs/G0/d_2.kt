// Stand-in for Compose ui-geometry's Rect under its minified name G0.d_2; its fields `a` (left),
// `b` (top), `d` (bottom) are extensions in the calling package (stubs/app/shop/LibraryMembers.kt).
package G0

/** Rect. */
typealias d_2 = androidx.compose.ui.geometry.Rect
