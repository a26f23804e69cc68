package app.orders

import kotlinx.serialization.Serializable

/** Fiscal item line: name, price, quantity and optional marking code. */
@Serializable(with = FiscalItemLineSerializer::class) data class FiscalItemLine(val name: String, val price: Int, val qty: Double = 1.0, val markingCode: String? = null)
