/*
 * Sends a ping frame on the client's current socket every 30 seconds until its scope is cancelled.
 */
package app.orders

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.pingLoop(client: RealtimeClient) {
    while (isActive) {
        delay(30_000)
        client.socket?.send("""{"type":"ping"}""")
    }
}
