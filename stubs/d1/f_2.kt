// Compose ui-text's AnnotatedString under its minified name d1.f_2 (built from a plain String).
package d1

typealias f_2 = androidx.compose.ui.text.AnnotatedString
