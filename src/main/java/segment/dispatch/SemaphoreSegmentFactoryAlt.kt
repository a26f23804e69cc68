/*
 * Works the same way as SemaphoreSegmentFactory: it takes a numeric id and an optional previous
 * n_2, reads m_2.a, and returns a fresh n_2(id, prev, 0).
 */
package segment.dispatch

import B9.m_2
import B9.n_2

import kotlin.jvm.internal.FunctionReferenceImpl

object SemaphoreSegmentFactoryAlt : FunctionReferenceImpl(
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
