// Stand-ins for smithy-kotlin's serde interfaces under their minified names, as app.form (a copy of
// smithy's form-url serializer) implements and calls them: d_2 FieldTrait, j_2 SdkFieldDescriptor (c
// its traits), k SdkObjectDescriptor, n_2 Serializer, o_2 StructSerializer, e_2 ListSerializer, l_2
// SdkSerializable.
package U4

interface d_2

open class j_2(@JvmField val c: Set<d_2>)

open class k(@JvmField val c: Set<d_2>)

interface o_2 {
    /** Writes the field [descriptor] whose value serializes itself ([value]). */
    fun e(descriptor: j_2, value: l_2)
}

interface n_2 {
    /** Writes a string value. */
    fun k(value: String)

    /** Begins a struct. */
    fun j(descriptor: k): o_2
}

interface e_2 {
    /** Writes a string element. */
    fun k(value: String)

    /** Writes a struct element. */
    fun i(visitor: l_2)
}

fun interface l_2 {
    /** Serializes itself into [serializer]. */
    fun a(serializer: n_2)
}

/** SdkSerializable of [value] written by [serializeFn] (given the serializer, then the value). */
fun <T> l_2(value: T, serializeFn: (Any?, T) -> Unit): l_2 = l_2 { serializer -> serializeFn(serializer, value) }
