// Stand-in for Kotlin's EmptySet under its minified name X8.x_2 (`H` is the instance).
package X8

object x_2 {
    @JvmField
    val H: Set<Nothing> = emptySet()
}
