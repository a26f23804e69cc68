// Stand-in for foundation-layout's WindowInsets under its minified name a0.j0_2 (a typealias, so the
// real insets pass where compiled code names j0_2).
package a0

typealias j0_2 = androidx.compose.foundation.layout.WindowInsets
