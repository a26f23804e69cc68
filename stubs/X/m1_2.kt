// Stand-in for the minified X.m1_2: a compose-foundation gesture state that collects the drag delta
// arriving between frames (e), which a frame callback hands on and clears.
package X

/** The delta collected since the last frame. */
class m1_2 {
    @JvmField
    var e: Float = 0f
}
