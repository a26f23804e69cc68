// Stand-in for Compose ui-text's OffsetMapping under its minified name j1.p_2; its
// originalToTransformed `j` is an extension in the calling package (stubs/app/shop/LibraryMembers.kt).
package j1

/** OffsetMapping. */
typealias p_2 = androidx.compose.ui.text.input.OffsetMapping
