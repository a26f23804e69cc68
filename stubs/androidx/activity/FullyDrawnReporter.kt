// Stand-in for androidx.activity.FullyDrawnReporter (an Android AAR not served here): reports the
// activity fully drawn once, on the given executor.
package androidx.activity

import java.util.concurrent.Executor

class FullyDrawnReporter(private val executor: Executor, private val reportFullyDrawn: () -> Unit) {
    var isFullyDrawnReported = false
        private set

    fun fullyDrawnReported() {
        if (isFullyDrawnReported) return
        isFullyDrawnReported = true
        executor.execute { reportFullyDrawn() }
    }
}
