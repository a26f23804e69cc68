// Stand-in for kotlinx-coroutines' BuildersKt.launch$default as compiled code calls it: hands on to
// t9.z_2.x, the same launch$default under its minified name.
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

object CoroutineLauncher {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        t9.z_2.x(scope, context, start, block, mask)
}
