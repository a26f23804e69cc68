package app.orders

import kotlinx.coroutines.CoroutineScope

/**
 * The ping loop as a launchable block (compiled style): runs pingLoop for the client in the
 * launching scope. The second argument is the unused continuation slot.
 */
class PingLoop(private val client: RealtimeClient, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * pingLoop runs on the scope this block is launched in; the continuation slot given to the
     * constructor is never read.
     */
    override suspend fun invoke(scope: CoroutineScope) = scope.pingLoop(client)
}
