package orders

import app.orders.CartLine
import app.orders.updateItemStatusJob
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The job that moves order line [lineId] ([line]) to workflow status [status] through the orders
 * view model, launched in its scope.
 */
class OrderCacheEntry(
    private val repository: OrderRepository,
    private val line: CartLine,
    private val status: String,
    private val lineId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope and completion are not used. The work runs inside updateItemStatusJob.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        repository.updateItemStatusJob(line, status, lineId)
    }
}
