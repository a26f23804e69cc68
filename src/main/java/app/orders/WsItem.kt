/*
 * Holds line and item ids, an optional name and status.
 */
package app.orders

data class WsItem(val lineId: String, val itemId: String, val itemName: String?, val workflowStatus: String?)
