// Stand-in for Kotlin's Unit under its minified name W8.A_2 (`a` is the instance).
package W8

/** Unit. */
object A_2 {
    /** Unit. */
    @JvmField
    val a: kotlin.Unit = kotlin.Unit
}
