// Stand-in for Compose ui-text's TextAlign under its minified name o1.i_2: compiled code builds it
// from its int value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End).
package o1

import androidx.compose.ui.text.style.TextAlign

/** The TextAlign of [value]. */
fun i_2(value: Int): TextAlign = when (value) {
    // Values outside 1-6 give Unspecified here; the library's TextAlign keeps any int as it is.
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}
