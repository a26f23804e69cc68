// Stand-in for Compose ui-graphics' ColorSpace under its minified name I0.c_2.
package I0

/** ColorSpace. */
typealias c_2 = androidx.compose.ui.graphics.colorspace.ColorSpace
