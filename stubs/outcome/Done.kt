// Stand-in for the fictional outcome.Done: Kotlin's Unit, which compiled lambdas return (Unit.INSTANCE).
package outcome

object Done {
    @JvmField
    val INSTANCE: Unit = Unit
}
