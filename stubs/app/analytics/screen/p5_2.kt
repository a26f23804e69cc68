// Stand-in for the minified app.analytics.screen.p5_2: androidx.core's Preconditions;
// i(message, expression) = checkState(expression, message).
package app.analytics.screen

object p5_2 {
    @JvmStatic
    fun i(message: String?, expression: Boolean) {
        if (!expression) throw IllegalStateException(message)
    }
}
