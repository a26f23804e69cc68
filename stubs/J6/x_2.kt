// Stand-in for the minified J6.x_2: Google Play services' Preconditions; g = checkNotNull.
package J6

object x_2 {
    @JvmStatic
    fun <T> g(value: T?): T = value ?: throw NullPointerException("null reference")
}
