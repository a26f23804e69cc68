// Stand-in for CoroutineContext.plus under its minified outline name g7.j_2.c.
package g7

import kotlin.coroutines.CoroutineContext

object j_2 {
    @JvmStatic
    fun c(a: CoroutineContext, b: CoroutineContext): CoroutineContext = a + b
}
