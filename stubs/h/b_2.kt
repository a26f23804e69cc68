// Shape-only stand-in for the minified h.b_2: androidx.activity's ActivityResultCallback
// (onActivityResult is c); l is a merged key-provider member of the same class.
package h

interface b_2 {
    fun c(p1: Any?)

    fun l(level: C5.q_2): Any?
}
