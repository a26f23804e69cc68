// Stand-in for the minified C.w_2: a CameraX value handed to a completer (type only).
package C

interface w_2 {
    /** The future this value stands for (MultiActionHandler kind 0's apply): shape, none here. */
    val j: I7.a_2
        get() = throw UnsupportedOperationException("C.w_2.j")
}
