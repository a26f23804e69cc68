// Stand-ins for Coil's RealImageLoader neighbours under their minified names in k5 (Coil is not
// served; k5.k, the loader, is the first-commit file): b_2 ComponentRegistry (its five lists),
// c_2 EventListener (a: NONE), j_2 the loader's CoroutineExceptionHandler (logs), i_2 the request's
// execution block (the image pipeline is not rebuilt here, so it gives the error result), and
// CoroutineContext.plus under its minified name b0.
package k5

import android.util.Log
import d7.i0_2
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class b_2(
    @JvmField val interceptors: List<*>,
    @JvmField val mappers: List<*>,
    @JvmField val keyers: List<*>,
    @JvmField val fetchers: List<*>,
    @JvmField val decoders: List<*>,
)

open class c_2 {
    companion object {
        @JvmField val a = c_2()
    }
}

class j_2(@JvmField val loader: k) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e("RealImageLoader", "Uncaught exception in the image loader", exception)
    }
}

class i_2(
    @JvmField val request: u5.i_2,
    @JvmField val loader: k,
    @JvmField val size: Any?,
    @JvmField val listener: c_2,
    @JvmField val cached: android.graphics.Bitmap?,
    @JvmField val unused: Any?,
) : suspend (CoroutineScope) -> u5.j_2 {
    /**
     * Always gives an error result here, where Coil would run its image pipeline.
     */
    override suspend fun invoke(scope: CoroutineScope): u5.j_2 =
        i0_2.t(request, UnsupportedOperationException("Coil's image pipeline is not part of this build"))
}

fun CoroutineContext.b0(other: CoroutineContext): CoroutineContext = this + other
