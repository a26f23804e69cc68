// Stand-in for the minified app.analytics.screen.l7_2: kotlin's LazyKt; b = lazy(initializer).
package app.analytics.screen

object l7_2 {
    @JvmStatic
    fun <T> b(initializer: () -> T): Lazy<T> = lazy(initializer)
}
