// Stand-ins for kotlinx.coroutines' semaphore internals under their minified names: m_2 is SemaphoreKt
// (a = SEGMENT_SIZE, the permits' cells per segment), n_2 a SemaphoreSegment (a segment of those cells,
// linked to the one before it; kotlinx's own class is internal to the library).
package B9

import java.util.concurrent.atomic.AtomicReferenceArray

object m_2 {
    /**
     * Fixed at 16. kotlinx lets a system property change it.
     */
    @JvmField
    val a: Int = 16
}

class n_2(@JvmField val id: Long, @JvmField val prev: n_2?, @JvmField val pointers: Int) {
    /** The waiters' cells. */
    @JvmField
    val acquirers = AtomicReferenceArray<Any?>(m_2.a)
}
