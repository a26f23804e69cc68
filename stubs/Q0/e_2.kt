// Shape-only stand-in for smithy-kotlin's FormUrlStructSerializer under its minified name Q0.e_2, as
// app.form builds and reads it: L is the serializer it writes through (a PrefixedFormSink).
package Q0

class e_2(@JvmField val L: Any, @JvmField val descriptor: U4.k, @JvmField val prefix: String) : U4.o_2 {
    /** A nested value writes itself through this struct's sink. */
    override fun e(descriptor: U4.j_2, value: U4.l_2) = value.a(L as U4.n_2)
}
