// Stand-in for the minified Kotlin MapsKt (X8.C_2): `c` is mapCapacity(expectedSize), the
// HashMap capacity that holds that many entries without rehashing.
package X8

/** MapsKt capacity helper. */
object C_2 {
    /** mapCapacity(expectedSize), as kotlin.collections computes it. */
    @JvmStatic
    fun c(expectedSize: Int): Int = when {
        expectedSize < 0 -> expectedSize
        expectedSize < 3 -> expectedSize + 1
        expectedSize < (1 shl 30) -> ((expectedSize / 0.75f) + 1.0f).toInt()
        else -> Int.MAX_VALUE
    }
}
