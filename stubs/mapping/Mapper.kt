// Stand-in for a renamed library's one-argument mapping function interface.
package mapping

interface Mapper {
    fun apply(value: Any?): Any?
}
