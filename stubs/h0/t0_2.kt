// Stand-in for foundation's internal LegacyTextFieldState under its minified name h0.t0_2: `d()` is
// the field's current layout result, null before the first layout.
package h0

/** A text field's state. */
class t0_2 {
    /** The current layout result, set by the field's layout. */
    var layoutResult: u0_2? = null

    /** The current layout result. */
    fun d(): u0_2? = layoutResult
}
