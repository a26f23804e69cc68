// Stand-in for the Kotlin standard library's listOf(vararg elements) under the renamed name that the
// app's Java code calls.
package app.collections

object ListFactory {
    /**
     * Copies the array, where the stdlib's listOf wraps it.
     */
    @JvmStatic fun <T> listOf(elements: Array<out T>): List<T> = elements.toList()
}
