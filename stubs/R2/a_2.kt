// Stand-ins for WorkManager's NetworkState (a connected, b validated, c metered, d not roaming) and
// WorkConstraintsTracker (c its lock, a its callback, a(id) whether all of a work's constraints are
// met; d its log tag) with its callback (c: constraints not met, d: met), under their minified names.
package R2

class a_2(@JvmField val a: Boolean, @JvmField val b: Boolean, @JvmField val c: Boolean, @JvmField val d: Boolean)

interface b_2 {
    fun c(workSpecIds: List<*>)

    fun d(workSpecIds: List<*>)
}

class c_2(@JvmField val a: b_2?, private val unmet: (String) -> Boolean) : S2.b_2 {
    @JvmField
    val c = Any()

    /** Whether no controller still holds [workSpecId] back. */
    fun a(workSpecId: String): Boolean = !unmet(workSpecId)

    companion object {
        @JvmField
        val d: String = "WorkConstraintsTracker"
    }
}
