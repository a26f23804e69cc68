// Stand-in for Guava's Futures (transformAsync, propagate). Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package futures

import completer.Completer
import deferred.DeferredValue
import java.util.concurrent.Executor

object Futures {
    /**
     * Returns input itself, where Guava returns a new, transformed future.
     */
    @JvmStatic fun transformAsync(input: ListenableFuture, function: Any?, executor: Executor): ListenableFuture = input

    @JvmStatic fun propagate(cancel: Boolean, source: DeferredValue, completer: Completer, executor: Executor) {}
}
