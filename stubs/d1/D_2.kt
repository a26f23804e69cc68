// Stand-in for Compose ui-text's TextLayoutResult under its minified name d1.D_2; its getCursorRect
// `c` is an extension in the calling package (stubs/app/shop/LibraryMembers.kt).
package d1

/** TextLayoutResult. */
typealias D_2 = androidx.compose.ui.text.TextLayoutResult
