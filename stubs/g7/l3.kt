// Shape-only stand-in for smithy-kotlin's span helpers under the minified name g7.l3: b marks a span
// cancelled (an attribute), a records an exception on it; both do nothing to the no-op span.
package g7

object l3 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(span: f5.f_2, attribute: String, value: Boolean) {}

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(span: f5.f_2, error: Throwable) {}
}
