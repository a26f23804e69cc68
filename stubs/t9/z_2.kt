// Stand-in for kotlinx.coroutines' BuildersKt under its minified name t9.z_2: `x` is launch$default
// (a null context or start takes the default, as the mask says); `j` is delay(timeMillis) with its
// continuation.
package t9

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** BuildersKt. */
object z_2 {
    /** scope.launch(context, start, block) with the compiled `$default` mask. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun x(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block as suspend CoroutineScope.() -> Unit)

    /** delay(timeMillis), called with the caller's continuation. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun j(timeMillis: Long, continuation: kotlin.coroutines.Continuation<*>): Any? {
        val delayFn: suspend (Long) -> Unit = { kotlinx.coroutines.delay(it) }
        return (delayFn as (Long, kotlin.coroutines.Continuation<*>) -> Any?)(timeMillis, continuation)
    }
}
