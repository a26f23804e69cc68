// Stand-in for Kotlin's EmptyList under its minified name X8.v_2 (`H` is the instance).
package X8

/** EmptyList. */
object v_2 {
    /** emptyList(). */
    @JvmField
    val H: List<Nothing> = emptyList()
}
