// Stand-in for the minified J6.x_2: Google Play services' Preconditions; g = checkNotNull.
package J6

object x_2 {
    /** checkState(expression, message), here with the message first. */
    @JvmStatic
    fun i(message: String, state: Boolean) = check(state) { message }

    @JvmStatic
    fun <T> g(value: T?): T = value ?: throw NullPointerException("null reference")
}
