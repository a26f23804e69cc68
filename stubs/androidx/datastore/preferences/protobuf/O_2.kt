// Stand-in for the R8 outline that compiled Compose code reaches as
// androidx.datastore.preferences.protobuf.O_2: `g` is ComposeGroups.restartGroup (end the open group,
// start the next remember group, return its remembered value); `m` a string-builder outline; `e` the
// JSON struct cursor.
package androidx.datastore.preferences.protobuf

import androidx.compose.runtime.Composer

/** Group outline, the minified name of [ComposeGroups]. */
object O_2 {
    /** [ComposeGroups.restartGroup]. */
    @JvmStatic
    fun g(composer: Composer, isNode: Boolean, key: Int): Any? = ComposeGroups.restartGroup(composer, isNode, key)

    /** The R8 outline sb.append(a).append(b).toString() (a log message's last parts). */
    @JvmStatic
    fun m(sb: StringBuilder, a: String?, b: String?): String = sb.append(a).append(b).toString()

    /** smithy serde-json's deserializeStruct over the fields of [scope]: the Java JSON parsers' cursor. */
    @JvmStatic
    fun e(scope: util.FormFieldScope, reader: json.JsonReader): serde.FormCursor = serde.FormCursor(scope.build(), reader)

    /** The R8 outline a + b + c (a name built from a prefix, a holder and a suffix). */
    @JvmStatic
    fun A(a: String?, b: Any?, c: String?): String = StringBuilder().append(a).append(b).append(c).toString()

    /** Firebase encoders' FieldDescriptor builder step: one property (annotation type to its value). */
    @JvmStatic
    fun r(type: Class<*>, value: Any): MutableMap<Class<*>, Any> = hashMapOf(type to value)

    /** The same step, under the name app.orders.ui's schemas call. */
    @JvmStatic
    fun s(type: Class<*>, value: Any): MutableMap<Class<*>, Any> = r(type, value)

    /** The descriptor's build: its properties, fixed. */
    @JvmStatic
    fun B(properties: Map<Class<*>, Any>): Map<Class<*>, Any> = java.util.Collections.unmodifiableMap(HashMap(properties))

    /** String concatenation of an endpoint url, parsed by smithy's Url.parse. */
    fun d(a: String?, b: String?, c: Char, d: String?, parser: net.Url.Companion) =
        parser.parse(StringBuilder().append(a).append(b).append(c).append(d).toString())
}
