// Stand-in for androidx.customview.poolingcontainer's PoolingContainerListener under its minified
// name t.a_2 (the library is not served here).
package t

/** Told when its view's pooling container releases the view. */
fun interface a_2 {
    /** onRelease(). */
    fun a()
}
