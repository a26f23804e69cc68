// Stand-in for Compose ui-text's TextFieldValue under its minified name j1.w_2; its packed
// selection `b` is an extension in the calling package (stubs/app/shop/LibraryMembers.kt).
package j1

/** TextFieldValue. */
typealias w_2 = androidx.compose.ui.text.input.TextFieldValue
