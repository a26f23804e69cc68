// Stand-in for the Kotlin standard library's Map.toMutableMap() under the renamed name MapFactory.mutableCopy.
package maps

object MapFactory {
    @JvmStatic fun <K, V> mutableCopy(map: Map<K, V>): MutableMap<K, V> = map.toMutableMap()
}
