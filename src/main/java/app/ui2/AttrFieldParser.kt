package app.ui2

import app.menu.DishProductAttrs

/**
 * A stock field's change handler; [kind] 0 the quantity to keep (par level), 1 the reorder level,
 * 2 the barcode (blank is none), 3 the shelf life in days.
 */
class AttrFieldParser(
    val onChange: (DishProductAttrs) -> Unit,
    val attrs: DishProductAttrs,
    val kind: Int,
) : (String) -> Unit {
    override fun invoke(text: String) {
        // Comma or point both work as the decimal separator, so "1,5" gives 1.5; blank or
        // unreadable text sets null.
        val amount = text.trim().replace(',', '.').toDoubleOrNull()
        onChange(
            when (kind) {
                0 -> attrs.copy(parLevel = amount)
                1 -> attrs.copy(minQty = amount)
                // The barcode keeps the text untrimmed; only blank becomes null.
                2 -> attrs.copy(barcode = text.ifBlank { null })
                else -> attrs.copy(shelfLifeDays = text.trim().toIntOrNull())
            },
        )
    }
}
