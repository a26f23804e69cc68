/*
 * Text-field handler that parses the typed string into one DishProductAttrs field of a copy of
 * base, chosen by kind, and reports it through onChange.
 */
package app.ui2

import app.menu.DishProductAttrs
import app.analytics.screen.parseDecimal

internal data class FieldValueParser(
	private val kind: Int,
	private val onChange: (DishProductAttrs) -> Unit,
	private val base: DishProductAttrs,
): (String) -> Unit {
	override fun invoke(it: String) {
		// A blank barcode is stored as null; for kind 3 or higher, input like "12a" or "" gives a
		// null orderCount instead of an exception.
		when (kind) {
			0 -> onChange(base.copy(sellingPrice = it.parseDecimal()))
			1 -> onChange(base.copy(costPrice = it.parseDecimal()))
			2 -> onChange(base.copy(barcode = it.ifBlank { null }))
			else -> onChange(base.copy(orderCount = it.toIntOrNull()))
		}
	}
}
