/*
 * Turns an ordered list of 62 label strings into the orders-area bundle and back. toList and
 * fromList share one positional order, and that order is the wire format for everything else: of
 * passes its labels straight to fromList, and bundle reads its base bundle through toList, lays
 * the translated strings over it position by position, then rebuilds the result with fromList.
 */
package app.strings

/**
 * The orders area's labels, 62 of them in one fixed order ([UiStrings.english] lists them);
 * translations are in [CashReport.bundles].
 */
data class Account2(
    val noOrders: String,
    val refresh: String,
    val connected: String,
    val disconnected: String,
    val authFailed: String,
    val allSellers: String,
    val allStatuses: String,
    val statusNew: String,
    val statusInProgress: String,
    val statusAwaitingPickup: String,
    val statusPending: String,
    val statusCompleted: String,
    val statusCancelled: String,
    val statusPaid: String,
    val markPaidLabel: String,
    val orderNumber: String,
    val itemsSuffix: String,
    val unconfirmed: String,
    val items: String,
    val total: String,
    val myOrders: String,
    val browsingSessions: String,
    val noTable: String,
    val waiterCalling: String,
    val acknowledged: String,
    val dismissWaiterCall: String,
    val error: String,
    val loadFailed: String,
    val addItemsLabel: String,
    val payLabel: String,
    val settings: String,
    val monitor: String,
    val cash: String,
    val cardOnDelivery: String,
    val online: String,
    val outsideZone: String,
    val forCourier: String,
    val comment: String,
    val scheduledFor: String,
    val asap: String,
    val minutes: String,
    val pickup: String,
    val newCustomer: String,
    val priorCompleted: String,
    val lifetime: String,
    val ordersTotal: String,
    val defaultLabel: String,
    val acceptedLabel: String,
    val preparingLabel: String,
    val readyLabel: String,
    val servedLabel: String,
    val paidLabel: String,
    val rejectedLabel: String,
    val cancelledLabel: String,
    val signalPending: String,
    val signalFailed: String,
    val sentToKitchen: String,
    val markedCompleted: String,
    val markedPaid: String,
    val awaitingPickupLabel: String,
    val orderCancelled: String,
    val itemStatusLabel: String,
) {
    /** The "all" tab of the ownership tabs shares the status filter's "All" label. */
    val allOrders: String get() = allStatuses

    // Keep this order the same as the constructor's parameters and fromList's indices, because
    // bundle matches translations to base labels only by position.
    fun toList(): List<String> = listOf(
        noOrders, refresh, connected, disconnected, authFailed, allSellers, allStatuses, statusNew, statusInProgress, statusAwaitingPickup, statusPending, statusCompleted, statusCancelled, statusPaid, markPaidLabel, orderNumber, itemsSuffix, unconfirmed, items, total, myOrders, browsingSessions, noTable, waiterCalling, acknowledged, dismissWaiterCall, error, loadFailed, addItemsLabel, payLabel, settings, monitor, cash, cardOnDelivery, online, outsideZone, forCourier, comment, scheduledFor, asap, minutes, pickup, newCustomer, priorCompleted, lifetime, ordersTotal, defaultLabel, acceptedLabel, preparingLabel, readyLabel, servedLabel, paidLabel, rejectedLabel, cancelledLabel, signalPending, signalFailed, sentToKitchen, markedCompleted, markedPaid, awaitingPickupLabel, orderCancelled, itemStatusLabel,
    )

    // Both builders end in fromList, so a bundle always has exactly 62 labels.
    companion object {
        /** A bundle from its 62 labels in order. */
        @JvmStatic
        fun of(vararg labels: String): Account2 = fromList(labels.toList())

        // Index i becomes the i-th constructor parameter, the reverse of toList.
        private fun fromList(l: List<String>): Account2 {
            // A wrong count throws IllegalArgumentException rather than shifting labels into the
            // wrong fields.
            require(l.size == 62) { "Account2 takes 62 labels, got " + l.size }
            return Account2(
                l[0], l[1], l[2], l[3], l[4], l[5], l[6], l[7], l[8], l[9], l[10], l[11], l[12], l[13], l[14], l[15], l[16], l[17], l[18], l[19], l[20], l[21], l[22], l[23], l[24], l[25], l[26], l[27], l[28], l[29], l[30], l[31], l[32], l[33], l[34], l[35], l[36], l[37], l[38], l[39], l[40], l[41], l[42], l[43], l[44], l[45], l[46], l[47], l[48], l[49], l[50], l[51], l[52], l[53], l[54], l[55], l[56], l[57], l[58], l[59], l[60], l[61],
            )
        }

        /**
         * A translation built on [base]: [parts] holds the translated labels in order and, last, two
         * bit masks (labels 0-31, then 32-61); a set bit keeps [base]'s label at that position.
         */
        @JvmStatic
        fun bundle(base: Account2, vararg parts: Any?): Account2 {
            // The last two parts must be Ints, so parts needs at least two entries; otherwise the
            // cast or index fails before any label is read.
            val masks = intArrayOf(parts[parts.size - 2] as Int, parts[parts.size - 1] as Int)
            // The entries before the masks are the translations and null placeholders, read left
            // to right by next.
            val given = parts.copyOfRange(0, parts.size - 2)
            val english = base.toList()
            // For example, with masks 5 and 0, positions 0 and 2 keep the base labels, and the
            // other 60 positions each take the next given string.
            var next = 0
            // A kept position may also hold a null placeholder in [parts], which is skipped.
            val labels = List(62) { i ->
                if (masks[i / 32] and (1 shl (i % 32)) != 0) {
                    // A kept position skips at most one null, and only if that null is the next
                    // entry; a null that reaches a position that is not kept fails the String
                    // cast.
                    if (next < given.size && given[next] == null) next++
                    english[i]
                } else {
                    // Too few entries throw here with an index error.
                    given[next++] as String
                }
            }
            // This catches entries left over after all 62 positions are filled, such as a surplus
            // string or a stray placeholder.
            require(next == given.size) { "Account2.bundle: " + given.size + " labels for " + next + " open positions" }
            // The list always has 62 entries here, so fromList's size check passes.
            return fromList(labels)
        }
    }
}
