package app.orders

/** The cashier named on a cash movement, shift, report or receipt: [CashierRef]. */
typealias Cashier = CashierRef

/** Its serializer, under the name the receipt's serializer calls: [CashierRefSerializer]. */
typealias CashierSerializer = CashierRefSerializer
