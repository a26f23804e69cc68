// Stand-in for Gson's ObjectConstructor under a renamed name.
package reflection

interface ObjectConstructor {
    fun createCollection(): Any
}
