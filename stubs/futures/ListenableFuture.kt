// Stand-in for Guava's ListenableFuture (addListener). Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package futures

import java.util.concurrent.Executor

interface ListenableFuture {
    fun addListener(listener: Runnable, executor: Executor)
}
