// Stand-in for Kotlin's Unit under its minified name W8.A_2 (`a` is the instance).
package W8

/** Unit. */
// Stand-in for kotlin.Unit under its minified name W8.A_2: `a` is the Unit instance compiled
// lambdas return.
package W8

/** kotlin.Unit. */
object A_2 {
    /** Unit. */
    @JvmField
    val a: Unit = Unit
}
