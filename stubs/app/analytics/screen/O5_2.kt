// Shape-only stand-in for smithy-kotlin's decorate(handler, phase) under the minified name
// app.analytics.screen.O5_2.b: a handler wrapped by a middleware phase.
package app.analytics.screen

object O5_2 {
    class Decorated(@JvmField val handler: Any?, @JvmField val phase: Any?)

    @JvmStatic
    fun b(handler: Any?, phase: Any?): Decorated = Decorated(handler, phase)
}
