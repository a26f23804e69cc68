/*
 * Routes several callback interfaces into one cancellable continuation: errors resume it with an
 * exception, results resume it with their value, and onFailure resumes it with null.
 */
package app.menu

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class ResponseCallback(cancellableContinuation: CancellableContinuation<Any?>) :
    m7.d_2, K9.f_2, T1.l_2<T1.c_2, U1.c_2> {
    val continuation = cancellableContinuation

    override fun d(call: P9.n_2, exception: IOException) {
        continuation.resumeWithException(exception)
    }

    /**
     * e and onResult resume only while the continuation is active; d, h and onFailure resume
     * without that check.
     */
    override fun e(e: U1.c_2) {
        if (continuation.isActive) {
            continuation.resumeWithException(e)
        }
    }

    override fun h(call: P9.n_2, response: K9.I_2) {
        // If cancellation wins instead, the response is passed to M9.f_2.b.
        continuation.resume(response) { _: Throwable -> M9.f_2.b(response) }
    }

    override fun onFailure(e: Exception) {
        val logSink = ga.a_2.a
        val tag = arrayOf<Any>()
        logSink.javaClass
        e7.v_2.j(*tag)
        continuation.resume(null)
    }

    override fun onResult(result: T1.c_2) {
        if (continuation.isActive) {
            continuation.resume(result)
        }
    }
}
