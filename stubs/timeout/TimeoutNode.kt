// Stand-in for Okio's AsyncTimeout node under a renamed name: its place in the pending list, its
// deadline and state; the list's head, lock and condition; the watchdog's idle period.
package timeout

import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock

open class TimeoutNode {
    @JvmField var next: TimeoutNode? = null
    @JvmField var timeoutAt = 0L
    @JvmField var state = 0
    @JvmField var deadlineNanos = 0L

    /**
     * With no deadline set this gives 0, where Okio throws.
     */
    fun deadlineNanoTime(): Long = deadlineNanos

    /** Called by the watchdog once the node has timed out. */
    open fun timedOut() {}

    companion object {
        @JvmField var head: TimeoutNode? = null
        @JvmField val lock = ReentrantLock()
        @JvmField val condition = lock.newCondition()
        @JvmField val idleTimeoutMillis = TimeUnit.SECONDS.toMillis(60)
        @JvmField val idleTimeoutNanos = TimeUnit.MILLISECONDS.toNanos(idleTimeoutMillis)
    }
}
