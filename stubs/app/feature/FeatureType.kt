// Stand-in for Play services' Feature (a named API feature with its version) under the name
// app.telemetry uses.
package app.feature

class FeatureType(@JvmField val version: Long, @JvmField val name: String) {
    override fun toString(): String = "Feature{name=$name, version=$version}"
}
