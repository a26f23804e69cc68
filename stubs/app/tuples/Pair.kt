// Stand-in for kotlin.Pair under the renamed package that the app's Java code imports.
package app.tuples

data class Pair(@JvmField val first: Any?, @JvmField val second: Any?)
