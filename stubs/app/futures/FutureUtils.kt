// Stand-in for CameraX's Futures (transform, propagate); shape-only (nothing in the app runs it), for app.messaging.DispatchRunnable.
package app.futures

import java.util.concurrent.Executor

/**
 * Here transform ignores its input and function and returns a future that never completes, and
 * propagate does nothing. In CameraX these apply the function to the input's result and forward
 * that result.
 */
object FutureUtils {
    @JvmStatic fun transform(input: ChainedFuture, function: Any?, executor: Executor): ChainedFuture = ChainedFuture()

    @JvmStatic fun propagate(cancel: Boolean, input: ChainedFuture, completer: app.pending.FutureCompleter?, executor: Executor) {}
}
