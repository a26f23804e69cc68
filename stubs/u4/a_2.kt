// Stand-in for smithy-kotlin's AttributeKey under its minified name u4.a_2 (Java builds it with new):
// a typed key named by its string.
package u4

class a_2<T>(@JvmField val name: String) {
    override fun toString(): String = "AttributeKey($name)"
}
