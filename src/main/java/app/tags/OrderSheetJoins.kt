package app.tags

import app.orders.DetailUi
import app.orders.HeaderOptions
import app.orders.OrderFile
import app.orders.OrderItem
import app.orders.OrderSummary
import app.strings.Account2

// Names the order detail sheet (in TaskEditorSheet.kt) reads, joined to the order models.

/** The loaded order. */
internal val DetailUi.detail: OrderFile? get() = order

/** Whether the order is loading. */
internal val DetailUi.isLoading: Boolean get() = loading

/** The header's display options (the header reads none of them). */
internal val DetailUi.note: HeaderOptions get() = HeaderOptions()

/** The lines marked in the sheet: the lines with an action under way. */
internal val DetailUi.selectedItemIds: Set<String> get() = pendingItemActions

/** Whether an order-level action is under way. */
internal val DetailUi.actionInProgress: Boolean get() = pendingOrderAction

/** The one-shot message shown under the actions. */
internal val DetailUi.message: String? get() = flash

/** The order's number as shown after the "Order #" prefix. */
internal val OrderSummary.number: Int get() = orderNumber

/** The table (its QR code's name). */
internal val OrderSummary.tableName: String? get() = qrCodeName

/** When the order's session started ("" when unknown). */
internal val OrderSummary.createdAt: String get() = sessionStart.orEmpty()

/** The waiter-call banner shows while a call is active. */
internal val OrderSummary.showBanner: Boolean get() = waiterCallActive

/** The line's id. */
internal val OrderItem.id: String get() = lineId

/** The line's total price. */
internal val OrderItem.total: Double get() = totalPrice

/** The delivery fee charged for an address outside the delivery zone (0 otherwise). */
internal val OrderFile.surcharge: Double get() = if (delivery?.outsideZone == true) delivery.fee ?: 0.0 else 0.0

/** "Order #". */
internal val Account2.orderPrefix: String get() = orderNumber

/** The banner once the waiter call is acknowledged. */
internal val Account2.bannerSuccess: String get() = acknowledged

/** The banner while the waiter is being called. */
internal val Account2.bannerFailure: String get() = waiterCalling

/** The banner's action: dismiss the waiter call. */
internal val Account2.bannerAction: String get() = dismissWaiterCall

/** The outside-zone surcharge line's label. */
internal val Account2.surcharge: String get() = outsideZone
