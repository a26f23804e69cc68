// Stand-in for the Kotlin standard library's mapOf(vararg pairs) under the renamed name that the
// app's Java code calls: an insertion-ordered map, a later pair replacing an earlier key.
package app.collections

import app.tuples.Pair

object MapFactory {
    @JvmStatic fun mapOf(pairs: Array<Pair>): Map<Any?, Any?> = pairs.associate { it.first to it.second }
}
