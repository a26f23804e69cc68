package app.orders

object OrderUtils {

  /** Known order status values. */
  val orderStatuses = listOf(
    "new", "in_progress", "awaiting_pickup",
    "pending", "completed", "cancelled", "paid"
  )

  /** Terminal order statuses — orders in these states are considered finished. */
  val FINISHED_STATUSES = setOf("completed", "paid", "cancelled", "rejected", "superseded")

  /**
   * Keeps the overrides that still hold at [now] (each holds until its d) and whose status still
   * differs from the matching server item; overrides without a matching server item are dropped.
   */
  fun applyOverrides(
    server: SettingsRepository,
    overrides: Map<String, OverrideValue>,
    now: Long
  ): Map<String, OverrideValue> {
    // An empty input returns the same map instance without copying it.
    if (overrides.isEmpty()) return overrides
    val out = mutableMapOf<String, OverrideValue>()
    for ((itemId, ov) in overrides) {
      // Entries whose d is below now have expired and are skipped.
      if (ov.d < now) continue
      // This is a linear search per override, so the cost is overrides times server items.
      val live = server.e.find { it.i == itemId }
      // An override is kept only while the server item exists and still reports a different s.
      if (live != null && live.s != ov.s) out[itemId] = ov
    }
    return out
  }

  /**
   * Stamps server items with their active overrides.
   */
  fun mergeOverrides(
    server: SettingsRepository,
    overrides: Map<String, OverrideValue>
  ): SettingsRepository {
    if (overrides.isEmpty()) return server
    val items = server.e.map { item ->
      val ov = overrides[item.i]
      // Only s, b and c are replaced. All other item fields keep their server values.
      if (ov != null) item.copy(workflowStatus = ov.s, locked = ov.b, completed = ov.c) else item
    }
    return server.copy(items = items)
  }
}
