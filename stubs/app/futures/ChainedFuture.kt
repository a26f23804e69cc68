// Stand-in for CameraX's FutureChain (a ListenableFuture); shape-only (nothing in the app runs it), for app.messaging.DispatchRunnable.
package app.futures

import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor

open class ChainedFuture : CompletableFuture<Any?>() {
    fun addListener(listener: Runnable, executor: Executor) {
        whenCompleteAsync({ _, _ -> listener.run() }, executor)
    }

    companion object {
        /**
         * Any input that is not a ChainedFuture gives a new future that never completes. CameraX's
         * FutureChain.from wraps the given future instead.
         */
        @JvmStatic fun from(future: Any?): ChainedFuture = future as? ChainedFuture ?: ChainedFuture()
    }
}
