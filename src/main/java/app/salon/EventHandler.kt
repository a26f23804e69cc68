/*
 * Acts as one flow collector whose behaviour is chosen by kind, with target cast to the type that
 * kind expects. Realtime events either reload the roster or are parsed into an order sync launched
 * on the repository's scope. Numbers drive a progress bar, and values can be forwarded to a
 * channel. Any emission can prompt a forced reconnect, and any other kind keeps the first value
 * and then stops the flow.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.salon

import app.orders.OrderLineItem
import app.orders.OrderRepository
import app.orders.RealtimeEvent
import app.orders.SyncOrderState
import connection.ConnectedState
import connection.ConnectionManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import logging.Logger2
import progress.ProgressBinding

/**
 * kind and target must match; a mismatched pair fails with a ClassCastException on the first
 * emitted value.
 */
class EventHandler(
    private val kind: Int,
    private val target: Any,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Only this event type reloads, and loadRoster itself returns early while no
                // location is set.
                if ((value as RealtimeEvent).type == "reservation:update") (target as SalonViewModel).loadRoster()
            }

            1 -> (target as ProgressBinding).bar.setProgress((value as Number).toFloat())
            2 -> {
                val event = value as RealtimeEvent
                val orderRepository = target as OrderRepository
                Logger2.instance.debug()
                val payload = event.payload as? JsonObject
                // If the payload is not an object, or orderId is absent or JSON null, this gives
                // null instead of failing, and the sync is still launched.
                val orderId = (payload?.get("orderId") as? JsonPrimitive)?.contentOrNull

                fun parseItemList(array: JsonArray?): List<OrderLineItem> {
                    if (array == null) return emptyList()
                    return array.mapNotNull { element ->
                        val obj = element as? JsonObject ?: return@mapNotNull null
                        // Elements that are not objects or that lack a lineId are dropped; a
                        // missing itemId becomes an empty string, while name and status stay null.
                        val lineId = (obj["lineId"] as? JsonPrimitive)?.contentOrNull ?: return@mapNotNull null
                        OrderLineItem(
                            lineId = lineId,
                            itemId = (obj["itemId"] as? JsonPrimitive)?.contentOrNull ?: "",
                            itemName = (obj["itemName"] as? JsonPrimitive)?.contentOrNull,
                            workflowStatus = (obj["workflowStatus"] as? JsonPrimitive)?.contentOrNull,
                        )
                    }
                }

                val items = parseItemList(payload?.get("items") as? JsonArray)
                val waiterCall = payload?.get("waiterCall") as? JsonObject
                val waiterCallAt = (waiterCall?.get("timestamp") as? JsonPrimitive)?.contentOrNull
                // The sync runs on the repository's own scope, so emit returns without waiting for
                // it.
                orderRepository.scope.launch(
                    block = SyncOrderState(orderRepository, orderId, payload, waiterCallAt, items, null)
                )
            }

            3 -> (target as SendChannel<Any?>).send(value)
            4 -> {
                val connectionManager = target as ConnectionManager
                val connected = connectionManager.status.current() is ConnectedState
                // The emitted value is ignored; each emission only checks the current status and
                // forces a reconnect when it is not connected.
                if (!connected) ConnectionManager.reconnect(connectionManager, force = true)
            }
            else -> {
                (target as Ref.ObjectRef<Any?>).element = value
                // The value is stored before the throw, so the caller can read it after the abort
                // ends collection; at most one value is kept.
                throw AbortFlowException(this)
            }
        }
    }
}
