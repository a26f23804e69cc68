// Stand-in for kotlinx.coroutines' BuildersKt under its minified name t9.z_2: `x` is launch$default
// (a null context or start takes the default, as the mask says); b is CoroutineScope(context), d
// SupervisorJob(), p the context's job, h ensureActive(job), H withContext, `j` delay(timeMillis) (Java
// passes its continuation), `v` the scope's isActive.
package t9

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** BuildersKt. */
object z_2 {
    /** scope.launch(context, start, block) with the compiled `$default` mask. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun x(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block as suspend CoroutineScope.() -> Unit)

    @JvmStatic fun b(context: CoroutineContext): CoroutineScope = kotlinx.coroutines.CoroutineScope(context)

    @JvmStatic fun d(): Job = SupervisorJob()

    @JvmStatic fun p(context: CoroutineContext): Job = context.job

    @JvmStatic fun h(job: Job) = job.ensureActive()

    @JvmStatic suspend fun <T> H(context: CoroutineContext, block: suspend (CoroutineScope) -> T): T = withContext(context) { block(this) }

    /** delay(timeMillis); Java calls it as j(timeMillis, continuation). */
    @JvmStatic suspend fun j(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

    @JvmStatic fun v(scope: CoroutineScope): Boolean = scope.isActive
}
