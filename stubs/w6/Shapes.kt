// Shape-only stand-ins for Firebase datatransport's scheduling under minified names in w6: h_2 the
// uploader (i its event store), i_2 WorkInitializer (b the store, c the work scheduler).
package w6

open class h_2(@JvmField val i: Any?)

open class i_2(@JvmField val b: Any?, @JvmField val c: Scheduler) {
    /** WorkScheduler: schedule(context, attempt, force). */
    interface Scheduler {
        fun a(context: q6.i_2, attempt: Int, force: Boolean)
    }
}
