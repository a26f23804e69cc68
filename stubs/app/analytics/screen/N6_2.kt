// Stand-in for smithy-kotlin's form-url helpers under their minified name app.analytics.screen.N6_2:
// a encodes a value, b is a field's serial name (its FormUrlSerialName trait).
package app.analytics.screen

import app.form.FormUrlSerialName

object N6_2 {
    @JvmStatic
    fun a(value: String): String = h5.g_2.o.b(value)

    @JvmStatic
    fun b(descriptor: U4.j_2): String =
        descriptor.c.filterIsInstance<FormUrlSerialName>().firstOrNull()?.name
            ?: throw IllegalStateException("Expected FormUrlSerialName trait")
}
