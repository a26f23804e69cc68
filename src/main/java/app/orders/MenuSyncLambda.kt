/*
 * Adds a suspending syncMenu to RealtimeClient that only calls connect().
 */
package app.orders

suspend fun RealtimeClient.syncMenu() {
    connect()
}
