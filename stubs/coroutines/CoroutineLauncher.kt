// Stand-in for kotlinx-coroutines' BuildersKt.launch$default as compiled code calls it: hands on to
// launch with the block as a suspend lambda.
package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object CoroutineLauncher {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun launch(scope: CoroutineScope, context: Any?, start: Any?, block: Any, mask: Int): Job =
        scope.launch(block = block as suspend CoroutineScope.() -> Unit)
}
