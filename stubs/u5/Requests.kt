// Stand-ins for Coil's request model under its minified names in u5 (Coil is not served): i_2
// ImageRequest (and its builder, via i_2.a), c_2 DefaultRequestOptions, j_2 ImageResult with o_2
// SuccessResult and e_2 ErrorResult, k NullRequestData, l_2 NullRequestDataException, a_2 the
// request delegate (its lifecycle H and job), RequestLifecycle the lifecycle a request observes.
package u5

import android.content.Context
import android.graphics.drawable.Drawable
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class c_2

object k {
    @JvmField val a = k
}

class l_2(message: String) : RuntimeException(message)

/** The lifecycle a request waits on: a adds an observer, c removes it. */
open class RequestLifecycle {
    private val observers = mutableListOf<Any>()
    fun a(observer: Any) { observers += observer }
    fun c(observer: Any) { observers -= observer }
}

class a_2(@JvmField val H: RequestLifecycle, @JvmField val job: Job)

/** The size a request resolves (j). */
fun interface SizeResolver {
    suspend fun j(): Any?
}

class Placeholder(@JvmField val j: Any?)

class i_2(
    @JvmField val a: Context,
    @JvmField val b: Any?,
    @JvmField val c: w5.a_2?,
    @JvmField val A: RequestLifecycle,
    @JvmField val B: SizeResolver,
    @JvmField val E: Any?,
    @JvmField val F: Drawable?,
    @JvmField val G: Drawable?,
    @JvmField val M: Placeholder,
    @JvmField val w: CoroutineContext = EmptyCoroutineContext,
    @JvmField val m: Any? = null,
    @JvmField val defaults: c_2? = null,
) {
    /** ImageRequest.Builder: b the defaults, O the resolved options (cleared). */
    class Builder(private val from: i_2) {
        @JvmField var b: c_2? = from.defaults
        @JvmField var O: Any? = null
        fun a(): i_2 = i_2(from.a, from.b, from.c, from.A, from.B, from.E, from.F, from.G, from.M, from.w, from.m, b)
    }

    companion object {
        @JvmStatic fun a(request: i_2): Builder = Builder(request)
    }
}

abstract class j_2(@JvmField val b: i_2)

class o_2(request: i_2, @JvmField val drawable: Drawable?) : j_2(request)

class e_2(request: i_2, @JvmField val throwable: Throwable) : j_2(request)
