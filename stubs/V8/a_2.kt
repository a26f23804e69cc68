// Stand-in for Gson's ObjectConstructor under its minified name V8.a_2 (p: construct).
package V8

interface a_2 {
    fun p(): Any
}
