/*
 * Reads an order snapshot from mutableSelection and writes the optimistic line, override and
 * pending marker back. It then awaits fetchOrderFile and makes one more write that clears the
 * pending marker and sets flash. The snapshot taken before any write is what the failure branch
 * restores from.
 */
package app.orders

import app.net.http.fetchOrderFile
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Updates a single line's workflow status and syncs it to the backend.
 * On failure the line is restored to its previous state.
 */
suspend fun OrderStore.updateItemStatusJob(
  item: CartLine,
  targetStatus: String,
  lineId: String,
) {
  val currentOrder = mutableSelection.value.order
  // Without a loaded order the line's own status stands in, with a blank value treated as new.
  val orderStatus = currentOrder?.status ?: item.status.ifBlank { "new" }
  // Example: order status pending and target cooking gives true; target cancelled, or an order
  // already in_progress, gives false.
  val movesOrderToInProgress = (orderStatus == "new" || orderStatus == "pending" || orderStatus.isBlank()) && targetStatus !in listOf("new", "cancelled", "rejected")
  // createdAt is set ahead of the current time by itemSyncTimeoutMillis. locked is false only for
  // new, rejected and cancelled, and completed is true only for served and paid.
  val override = ItemStatusOverride(
    workflowStatus = targetStatus,
    isLocked = targetStatus !in listOf("new", "rejected", "cancelled"),
    isCompleted = targetStatus in listOf("served", "paid"),
    createdAt = System.currentTimeMillis() + itemSyncTimeoutMillis,
  )
  // Captured before the optimistic write so the failure branch can put back the whole original
  // line; null when there is no order or no line with this id.
  val locallyUpdatedLine = currentOrder?.items?.find { it.lineId == lineId }
  currentOrder?.let { o ->
    val updatedItems = o.items.map { c ->
      if (c.lineId == lineId) {
        val locked = targetStatus !in listOf("new", "rejected", "cancelled")
        c.copy(workflowStatus = targetStatus, locked = locked, completed = targetStatus in listOf("served", "paid"))
      } else {
        c
      }
    }
    // The change is applied locally before the request. lineId is added to pendingItemActions
    // here and removed after the result either way.
    mutableSelection.value = mutableSelection.value.copy(order = o.copy(items = updatedItems, status = if (movesOrderToInProgress) "in_progress" else o.status), itemOverrides = mutableSelection.value.itemOverrides + (lineId to override), pendingItemActions = mutableSelection.value.pendingItemActions + lineId)
  } ?: run { mutableSelection.value = mutableSelection.value.copy(pendingItemActions = mutableSelection.value.pendingItemActions + lineId, itemOverrides = mutableSelection.value.itemOverrides + (lineId to override)) }

  val result = api.fetchOrderFile(
    locationName = resolveLocationName(item.locationId),
    payload = buildJsonObject {
      // The sent flags are derived from targetStatus by the same rules as the local copy, so
      // backend and local state agree.
      put("itemChanges", JsonArray(listOf(buildJsonObject { put("lineId", lineId); put("workflowStatus", targetStatus); put("locked", targetStatus !in listOf("new", "rejected", "cancelled")); put("completed", targetStatus in listOf("served", "paid")) })))
      if (movesOrderToInProgress) {
        put("status", "in_progress")
      }
    },
    orderId = item.orderId,
    action = "update",
  )
  if (result.success && movesOrderToInProgress) {
    applyItemStatus(item.orderId, "in_progress")
  }
  // On success the override entry is kept; only the pending marker is removed.
  if (result.success) {
    mutableSelection.value = mutableSelection.value.copy(pendingItemActions = mutableSelection.value.pendingItemActions - lineId, flash = formatSignalMessage(result, strings.itemStatusLabel + ": " + targetStatus))
  } else {
    // On failure, the snapshot line and any optimistic order status are restored and the line's
    // override removed; other lines keep their current values.
    val restoredOrder = mutableSelection.value.order?.let { o ->
      (locallyUpdatedLine?.let { ol ->
        val updatedItems = o.items.map { c -> if (c.lineId == lineId) ol else c }
        o.copy(items = updatedItems)
      } ?: o).let { r -> if (movesOrderToInProgress && currentOrder != null) r.copy(status = currentOrder.status) else r }
    }
    mutableSelection.value = mutableSelection.value.copy(order = restoredOrder, pendingItemActions = mutableSelection.value.pendingItemActions - lineId, itemOverrides = mutableSelection.value.itemOverrides - lineId, flash = formatSignalMessage(result, strings.itemStatusLabel + ": " + targetStatus))
  }
}
