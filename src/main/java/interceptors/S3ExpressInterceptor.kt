/*
 * Runs as one interceptor in a request pipeline whose hooks go from before serialization, through
 * signing, transmit and deserialization, to attempt completion and completion. The constructor's
 * mode is the only state and picks behaviour on each call. Only modifyBeforeSigning in mode 0 and
 * modifyBeforeDeserialization in other modes do any work. Every other modify hook hands back the
 * context's current value unchanged, and every read hook is empty.
 */
package interceptors

import F4.B_2
import F4.C_2
import F4.f_2
import F4.m_2
import F4.n_2
import F4.r_2

import app.analytics.screen.Z4_2
import app.analytics.screen.s0_2
import app.analytics.screen.s6_2

import app.orders.ui.F_2

import kotlin.coroutines.coroutineContext

import z4.o_2
import z4.q_2
import z4.s_2

// Mode 0 removes an execution attribute before signing when the backend is "S3Express";
// any other mode checks the response body against its Content-Length header.
class S3ExpressInterceptor(@JvmField val mode: Int) : q4.a_2<Any, Any, I4.a_2, J4.a_2> {

    /**
     * Both modes return the context's existing result, so the attempt outcome passes through
     * untouched.
     */
    override suspend fun modifyBeforeAttemptCompletion(context: q4.h_2<Any, Any, I4.a_2?, J4.a_2?>): Result<Any> =
        when (mode) {
            0 -> (context as m_2).b
            else -> (context as m_2).b
        }

    /**
     * Both modes pass the final result through unchanged.
     */
    override suspend fun modifyBeforeCompletion(context: q4.h_2<Any, Any, I4.a_2?, J4.a_2?>): Result<Any> =
        when (mode) {
            0 -> (context as n_2).b
            else -> (context as n_2).b
        }

    /**
     * Mode 0 returns the response as given; other modes may swap in a body built from the declared
     * length.
     */
    override suspend fun modifyBeforeDeserialization(context: q4.f_2<Any, I4.a_2, J4.a_2>): J4.a_2 =
        when (mode) {
            0 -> (context as r_2).c
            else -> {
                var response = (context as r_2).c
                // With no Content-Length header the response is returned exactly as received.
                val contentLengthHeader = response.b.get("Content-Length")
                if (contentLengthHeader != null) {
                    // toLong throws NumberFormatException when the header is not a plain integer,
                    // so a malformed header fails deserialization rather than being skipped.
                    val expectedLength = contentLengthHeader.toLong()
                    // Each body kind gets its own path: the two streamed kinds are rewrapped with
                    // expectedLength around their readFrom() source, the z4.n_2 kind and the q_2.a
                    // case go to s0_2.b and are kept as they are, and any other kind throws.
                    val body: s_2 = when (val originalBody = response.c) {
                        is z4.r_2 -> s6_2.d(C_2(originalBody.readFrom(), expectedLength), originalBody.contentLength)
                        is o_2 -> s6_2.f(B_2(originalBody.readFrom(), expectedLength), originalBody.contentLength)
                        is z4.n_2 -> {
                            s0_2.b(expectedLength, originalBody.contentLength)
                            originalBody
                        }
                        q_2.a -> {
                            // The q_2.a case passes 0 as the second argument where the others pass
                            // the body's contentLength.
                            s0_2.b(expectedLength, 0L)
                            originalBody
                        }
                        else -> throw H2.c_2(0)
                    }
                    // The result of Z4_2.d, given the new body, replaces the response that is
                    // returned.
                    response = Z4_2.d(response, null, body, 3)
                }
                response
            }
        }

    /**
     * Both modes return the request unchanged before the retry loop starts.
     */
    override suspend fun modifyBeforeRetryLoop(context: q4.e_2<Any, I4.a_2>): I4.a_2 =
        when (mode) {
            0 -> (context as F4.q_2).b
            else -> (context as F4.q_2).b
        }

    /**
     * Both modes return the input unchanged before serialization.
     */
    override suspend fun modifyBeforeSerialization(context: q4.g_2<Any>): Any =
        when (mode) {
            0 -> (context as F4.o_2).a
            else -> (context as F4.o_2).a
        }

    override suspend fun modifyBeforeSigning(context: q4.e_2<Any, I4.a_2>): I4.a_2 =
        when (mode) {
            0 -> {
                val request: I4.a_2
                // Only when the "backend" attribute equals "S3Express" is the attribute-removal
                // path taken; otherwise the request goes on as is.
                if ((context as F4.q_2).c.b(u4.a_2<String>("backend")) != "S3Express") {
                    request = context.b
                } else {
                    val callContext = coroutineContext
                    // The logger is looked up by this class's simple name within the current
                    // coroutine context.
                    val loggerName = S3ExpressInterceptor::class.simpleName
                        ?: throw IllegalArgumentException("logger<T> cannot be used on an anonymous object")
                    val logger = F_2.b(callContext, loggerName)
                    val attributeKey = H4.m_2.i
                    val executionContext = context.c
                    val attributeValue = executionContext.b(attributeKey)
                    // If the attribute is absent, nothing is logged or removed; if present, its
                    // value is logged, then the key is removed from the execution context before
                    // signing.
                    if (attributeValue != null) {
                        logger.e(null, f_2(attributeValue, 4))
                        executionContext.H.e(attributeKey)
                    }
                    request = context.b
                }
                request
            }
            else -> (context as F4.q_2).b
        }

    /**
     * Both modes return the request unchanged before transmit.
     */
    override suspend fun modifyBeforeTransmit(context: q4.e_2<Any, I4.a_2>): I4.a_2 =
        when (mode) {
            0 -> (context as F4.q_2).b
            else -> (context as F4.q_2).b
        }

    // Neither mode observes any of the read hooks.
    override fun readAfterAttempt(context: q4.h_2<Any, Any, I4.a_2?, J4.a_2?>) {}

    override fun readAfterDeserialization(context: q4.h_2<Any, Any, I4.a_2?, J4.a_2?>) {}

    override fun readAfterExecution(context: q4.h_2<Any, Any, I4.a_2?, J4.a_2?>) {}

    override fun readAfterSerialization(context: q4.e_2<Any, I4.a_2>) {}

    override fun readAfterSigning(context: q4.e_2<Any, I4.a_2>) {}

    override fun readAfterTransmit(context: q4.f_2<Any, I4.a_2, J4.a_2>) {}

    override fun readBeforeAttempt(context: q4.e_2<Any, I4.a_2>) {}

    override fun readBeforeDeserialization(context: q4.f_2<Any, I4.a_2, J4.a_2>) {}

    override fun readBeforeExecution(context: q4.g_2<Any>) {}

    override fun readBeforeSerialization(context: q4.g_2<Any>) {}

    override fun readBeforeSigning(context: q4.e_2<Any, I4.a_2>) {}

    override fun readBeforeTransmit(context: q4.e_2<Any, I4.a_2>) {}
}
