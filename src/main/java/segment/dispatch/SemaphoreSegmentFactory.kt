/*
 * Provides the createSegment function reference for SemaphoreSegment: it converts the first
 * argument to a Long id, casts the second to the previous segment, and returns a new n_2 with 0 as
 * its third argument.
 */
package segment.dispatch

import B9.m_2
import B9.n_2

import kotlin.jvm.internal.FunctionReferenceImpl

object SemaphoreSegmentFactory : FunctionReferenceImpl(
    2,
    m_2::class.java,
    "createSegment",
    "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;",
    1,
), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val id = (p1 as Number).toLong()
        val prev = p2 as n_2?
        // Read for its side effect only; the value is unused.
        m_2.a
        return n_2(id, prev, 0)
    }

}
