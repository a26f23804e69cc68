package app.orders.ui

import app.orders.OrderFile
import app.orders.OrderItem

/** The line's explicit workflow status. */
val OrderItem.statusOverride: String? get() = workflowStatus

/** A completed line counts as served. */
val OrderItem.served: Boolean? get() = completed

/** A locked line counts as accepted. */
val OrderItem.accepted: Boolean? get() = locked

/** The order's note, when it is a pickup order. */
val OrderFile.pickupNote: String? get() = if (pickup != null) notes else null

/** The table the order was placed at (its QR code's name). */
val OrderFile.tableNumber: String? get() = qrCodeName

/** How the order is served ("dine-in", "delivery", "pickup" ...). */
val OrderFile.serviceType: String? get() = serviceMode
