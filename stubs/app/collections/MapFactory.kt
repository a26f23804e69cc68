// Stand-in for the Kotlin standard library's mapOf(vararg pairs) under the renamed name that the
// app's Java code calls: an insertion-ordered map, a later pair replacing an earlier key.
package app.collections

import app.tuples.Pair

object MapFactory {
    /** The map's types are the caller's (a Java field typed Map<String, String> gets that). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun <K, V> mapOf(vararg pairs: Pair): Map<K, V> = pairs.associate { it.first to it.second } as Map<K, V>
}
