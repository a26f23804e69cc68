/*
 * Builds a loader from a context, defaults, lazily resolved caches and options, and runs single
 * requests through it. The init block starts a builder from the given registry and adds entries to
 * it: six through o, a Uri keyer and a File keyer, eight through n with the lazy Uri fetcher
 * first, and one decoder built from options. It then freezes the builder's lists into f. The
 * companion's a runs one request: it looks in the memory cache for a placeholder bitmap and sends
 * error results and thrown failures through b.
 */
package k5

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import d7.i0_2
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import u5.l_2
import u5.o_2

class k(
    context: Context,
    defaults: u5.c_2,
    memoryCache: Lazy<*>,
    uriFetcherCacheLazy: Lazy<*>,
    uriFetcherLazy: Lazy<*>,
    registry: b_2,
    options: y5.k
) {
    @JvmField
    val a: Context = context

    @JvmField
    val b: u5.c_2 = defaults

    @JvmField
    val c: Lazy<*> = memoryCache

    @JvmField
    val d: y5.k = options

    @JvmField
    val e: i0_2

    @JvmField
    val f: b_2

    @JvmField
    val g: java.util.ArrayList<*>

    init {
        // Scope built from a job, the main dispatcher and an exception handler
        t9.z_2.b(g7.j_2.c(t9.z_2.d(), y9.m_2.a.Y).b0(j_2(this)))
        // The same requestHelper goes to e and to the p5.i_2 at the head of g, so both use one
        // instance.
        val requestHelper = y5.m_2(this)
        e = i0_2(this, requestHelper)
        val builder = C5.q_2(registry)
        builder.o(r5.a_2(2), K9.z_2::class.java)
        builder.o(r5.a_2(5), String::class.java)
        builder.o(r5.a_2(1), Uri::class.java)
        builder.o(r5.a_2(4), Uri::class.java)
        // Int is registered by its boxed class, java.lang.Integer, through javaObjectType.
        builder.o(r5.a_2(3), Int::class.javaObjectType)
        builder.o(r5.a_2(0), ByteArray::class.java)
        val uriKeyer = q5.c_2()
        // Keyers are added directly to builder.Q as pairs of keyer and class. The unchecked cast
        // throws if Q is not an ArrayList.
        val keyers = builder.Q as java.util.ArrayList<Any?>
        keyers.add(Pair(uriKeyer, Uri::class.java))
        val fileKeyer = q5.a_2(options.a)
        keyers.add(Pair(fileKeyer, File::class.java))
        // The Uri fetcher built from both lazies and options.c goes in before the other three Uri
        // entries added through n.
        builder.n(o5.i_2(uriFetcherLazy, uriFetcherCacheLazy, options.c), Uri::class.java)
        builder.n(o5.a_2(5), File::class.java)
        builder.n(o5.a_2(0), Uri::class.java)
        builder.n(o5.a_2(3), Uri::class.java)
        builder.n(o5.a_2(6), Uri::class.java)
        builder.n(o5.a_2(4), Drawable::class.java)
        builder.n(o5.a_2(1), Bitmap::class.java)
        builder.n(o5.a_2(2), ByteBuffer::class.java)
        val decoder = m5.c_2(options.d, options.e)
        // As with the keyers, the decoder is appended directly to builder.Y instead of going
        // through a builder method.
        val decoders = builder.Y as java.util.ArrayList<Any?>
        decoders.add(decoder)
        // The first frozen list is kept in a local because g is built from it as well as f.
        val baseComponents = f7.k6_2.c(builder.L as java.util.ArrayList<*>)
        f = b_2(
            baseComponents,
            f7.k6_2.c(builder.M as java.util.ArrayList<*>),
            f7.k6_2.c(keyers),
            f7.k6_2.c(builder.X as java.util.ArrayList<*>),
            f7.k6_2.c(decoders)
        )
        g = X8.n_2.J(p5.i_2(this, requestHelper, e), baseComponents)
        AtomicBoolean(false)
    }

    companion object {
        @JvmStatic
        suspend fun a(loader: k, initialRequest: u5.i_2, type: Int): u5.j_2 {
            // The job from the calling coroutine's context and the request's lifecycle A together
            // make up the delegate.
            val job = t9.z_2.p(coroutineContext)
            val lifecycle = initialRequest.A
            val delegate = u5.a_2(lifecycle, job)
            val requestBuilder = u5.i_2.a(initialRequest)
            // The request that actually runs is rebuilt with the loader's defaults in b and with O
            // cleared.
            requestBuilder.b = loader.b
            requestBuilder.O = null
            val request = requestBuilder.a()
            val listener = c_2.a
            try {
                // Data equal to the u5.k.a marker throws l_2 at once, inside the try, so the
                // finally still runs.
                if (request.b == u5.k.a) {
                    throw l_2("The request's data is null.")
                }
                lifecycle.a(delegate)
                // Only when type is 0 is m6_2.a applied to the request's A.
                if (type == 0) {
                    f7.m6_2.a(request.A)
                }

                // Look the request's key up in the memory cache, if there is one
                val memoryCache = loader.c.value as s5.d_2?
                val bitmap: Bitmap? = if (memoryCache != null) {
                    val key = request.E
                    val cached: s5.c_2? = if (key != null) {
                        // The lookup tries a first and falls back to b only when a has nothing. A
                        // null key E skips both, so bitmap stays null.
                        memoryCache.a.f(key) ?: memoryCache.b.f(key)
                    } else {
                        null
                    }
                    cached?.a
                } else {
                    null
                }
                // With a cached bitmap, the placeholder wraps it using the resources of request.a.
                // Otherwise y5.e_2.b builds one from G, F and M.j.
                val placeholder: Drawable = if (bitmap != null) {
                    BitmapDrawable(request.a.resources, bitmap)
                } else {
                    y5.e_2.b(request, request.G, request.F, request.M.j)
                }
                // The target, if there is one, receives the placeholder before the size is
                // resolved and before the main work starts.
                request.c?.a(placeholder)
                val size = request.B.j()
                // The cached bitmap is passed into i_2 as well, not only used for the placeholder.
                val result: u5.j_2 = t9.z_2.H(request.w, i_2(request, loader, size, listener, bitmap, null))
                if (result is o_2) {
                    val successRequest = result.b
                    if (request.c is l5.p_2) {
                        successRequest.m!!
                    }
                } else if (result is u5.e_2) {
                    b(result, request.c, listener)
                }
                return result
            } catch (e: Throwable) {
                // Cancellation is rethrown so the caller's coroutine stops. Any other throwable
                // becomes an error result from i0_2.t, which goes to b and is then returned.
                if (e is CancellationException) {
                    throw e
                }
                val errorResult = i0_2.t(request, e)
                b(errorResult, request.c, listener)
                return errorResult
            } finally {
                // This runs on success, error and cancellation alike, so the delegate attached
                // above always reaches H.c.
                delegate.H.c(delegate)
            }
        }

        @JvmStatic
        fun b(result: u5.e_2, target: w5.a_2?, listener: c_2) {
            val request = result.b
            if (target is l5.p_2) {
                request.m!!
            }
        }
    }
}
