// Stand-in for foundation's internal TextLayoutResultProxy under its minified name h0.u0_2: `a` is
// the text layout result it wraps.
package h0

import androidx.compose.ui.text.TextLayoutResult

/** A text field's layout result [a]. */
class u0_2(@JvmField val a: TextLayoutResult)
