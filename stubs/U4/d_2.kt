// Stand-ins for smithy-kotlin's serde interfaces under their minified names, as app.form (a copy of
// smithy's form-url serializer) implements and calls them: d_2 FieldTrait, j_2 SdkFieldDescriptor (c
// its traits), k SdkObjectDescriptor, n_2 Serializer, o_2 StructSerializer, e_2 ListSerializer, l_2
// SdkSerializable.
package U4

interface d_2

open class j_2(@JvmField val c: Set<d_2>)

open class k(@JvmField val c: Set<d_2>)

interface o_2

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
