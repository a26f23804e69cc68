// Stand-in for the Kotlin standard library's Array.toSet() under the renamed name util.toSetOf.
package util

fun <T> Array<out T>.toSetOf(): Set<T> = toSet()
