// kotlinx-serialization's nullable serializer wrapper (BuiltinSerializersKt.getNullable) under its
// minified name app.analytics.screen.V_2.b.
package app.analytics.screen

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

object V_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(serializer: KSerializer<*>?): KSerializer<*> = (serializer as KSerializer<Any>).nullable
}
