// Stand-in for Kotlin's CoroutineContext.plus under the minified name app.orders.ui.j_2 (c), giving
// the context as an a9.CoroutineContext whose R(key) is get(key): a CompletableJob comes back as
// EngineJob, the job shape (t9) that net.garrobex.AbstractHttpClientEngine completes on close.
package app.orders.ui

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob

object j_2 {
    /** first + second. */
    @JvmStatic
    fun c(first: CoroutineContext, second: CoroutineContext): a9.CoroutineContext = EngineContext(first + second)
}

/** [context] with get(key) under the minified name R. */
class EngineContext(private val context: CoroutineContext) : a9.CoroutineContext, CoroutineContext by context {
    @Suppress("UNCHECKED_CAST")
    override fun R(key: CoroutineContext.Key<*>): a9.g_2<*>? =
        when (val element = context[key as CoroutineContext.Key<CoroutineContext.Element>]) {
            is CompletableJob -> EngineJob(element)
            else -> element as? a9.g_2<*>
        }
}

/** [job] under the job shapes: k0 completes it, O runs a handler on its completion. */
class EngineJob(private val job: CompletableJob) : t9.i0_2(), t9.o_2, t9.d0_2 {
    override val key: CoroutineContext.Key<*> get() = job.key

    override fun k0(): Boolean = job.complete()

    override fun O(handler: (Throwable?) -> Unit): Any? = job.invokeOnCompletion(handler)

    // a9.g_2's thread-context hooks: a job keeps no thread state.
    override fun d0(context: a9.i_2): Any? = null

    override fun c0(context: a9.i_2, oldState: Any?) {}
}
