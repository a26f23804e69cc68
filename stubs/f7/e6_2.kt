// Stand-in for runtime-saveable's rememberSaveable under its minified facade name f7.e6_2, in its
// compiled form (inputs, saver, key, init, the caller's composer and changed flags).
package f7

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable

/** RememberSaveableKt. */
object e6_2 {
    /** rememberSaveable(*inputs, saver = saver, key = key, init = init). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER", "DEPRECATION")
    fun c(inputs: Array<out Any?>, saver: Saver<*, *>, key: String?, init: Function0<*>, composer: Composer, changed: Int): Any {
        var result: Any? = null
        val body: @Composable () -> Unit = {
            result = rememberSaveable(*inputs, saver = saver as Saver<Any, Any>, key = key, init = init as () -> Any)
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
        return result!!
    }
}
