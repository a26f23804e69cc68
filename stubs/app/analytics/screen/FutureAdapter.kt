// Stand-in for AndroidX concurrent-futures' CallbackToFutureAdapter.getFuture; shape-only (nothing in the app runs it), for app.messaging.DispatchRunnable.
package app.analytics.screen

import app.futures.ChainedFuture

object FutureAdapter {
    /**
     * The resolver is never called, unlike CallbackToFutureAdapter.
     */
    @JvmStatic fun create(resolver: Any?): ChainedFuture = ChainedFuture()
}
