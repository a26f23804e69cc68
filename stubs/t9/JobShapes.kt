// Shape-only stand-ins for kotlinx.coroutines' job internals under their minified names in t9, as the
// flow emission check (app.net.http.BranchingFunction) walks them: t_2.L the Job key, b0_2 Job, i0_2
// JobSupport (L: its parent-handle field updater; O invokeOnCompletion), j_2 ChildHandle (parent); and as
// net.garrobex.AbstractHttpClientEngine closes its job: o_2 Job, d0_2 CompletableJob (k0 complete).
package t9

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.CoroutineContext

object t_2 {
    @JvmField
    val L: CoroutineContext.Key<*> = kotlinx.coroutines.Job
}

interface b0_2 : CoroutineContext.Element

interface j_2 {
    val parent: b0_2?
}

abstract class i0_2 : b0_2 {
    /** invokeOnCompletion(handler). */
    abstract fun O(handler: (Throwable?) -> Unit): Any?

    @Volatile
    @JvmField
    var parentHandle: j_2? = null

    companion object {
        @JvmField
        val L: AtomicReferenceFieldUpdater<i0_2, j_2?> =
            AtomicReferenceFieldUpdater.newUpdater(i0_2::class.java, j_2::class.java, "parentHandle")
    }
}

interface o_2 : a9.g_2<Any?>, b0_2

interface d0_2 {
    fun k0(): Boolean
}
