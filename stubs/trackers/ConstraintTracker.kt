// Stand-in for WorkManager's ConstraintTracker (an Android AAR that no registry here serves) under the
// names constraint.controllers (a copy of WorkManager's constraint controllers) reads: c the lock, d the
// listening controllers, e the current state, a() the initial state, b(listener) to stop listening,
// d() to start tracking; f its log tag.
package trackers

abstract class ConstraintTracker {
    @JvmField
    val c = Any()

    @JvmField
    val d = LinkedHashSet<Any>()

    @JvmField
    var e: Any? = null

    /** The state when tracking starts. */
    abstract fun a(): Any?

    /** Starts tracking the constraint. */
    abstract fun d()

    /** Removes [listener]; the last one stops tracking. */
    fun b(listener: Any) {
        // Unlike WorkManager, removing the last listener doesn't stop tracking here.
        synchronized(c) { d.remove(listener) }
    }

    companion object {
        @JvmField
        val f: String = "ConstraintTracker"
    }
}
