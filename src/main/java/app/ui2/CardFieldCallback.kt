/*
 * Applies one edit from a variant row to the product, or places a child inside a box, depending on
 * kind. For edits, the new variant replaces the one at itemIndex in the group, that group replaces
 * the entry at index in formState.variants, and the resulting copy goes to onChange. formState is
 * the snapshot captured when the callback was built, so each edit starts from that state. The kind
 * 2 constructor reuses the same fields for layout data, which is why they are all typed Any.
 */
package app.ui2

import layout.BoxMeasurePolicy
import layout.placeInBox
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import model.MenuProduct
import app.menu.VariantGroup
import model.VariantOption
import ui.ListEdits
import ui.PriceField

/**
 * Edits the name (kind 0) or the price (kind 1) of one variant of a group;
 * kind 2 places a child inside a box.
 */
class CardFieldCallback private constructor(
    private val kind: Int,
    private val onChange: Any,
    private val formState: Any,
    private val item: Any,
    private val index: Int,
    private val itemIndex: Int,
    private val target: Any,
) : Function1<Any, Unit> {

    /**
     * Fields map as follows: onChange holds the placeable, formState the measurable, item the
     * measure scope, index boxWidth, itemIndex boxHeight and target the policy.
     */
    constructor(
        placeable: Placeable,
        measurable: Measurable,
        measureScope: MeasureScope,
        boxWidth: Int,
        boxHeight: Int,
        policy: BoxMeasurePolicy,
    ) : this(2, placeable, measurable, measureScope, boxWidth, boxHeight, policy)

    constructor(
        onChange: (formState: MenuProduct) -> Unit,
        formState: MenuProduct,
        index: Int,
        item: VariantGroup,
        itemIndex: Int,
        target: VariantOption,
        kind: Int,
    ) : this(kind, onChange, formState, item, index, itemIndex, target)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                val product = formState as MenuProduct
                val group = item as VariantGroup
                val variant = (target as VariantOption).copy(name = p1 as String)
                val updatedGroup = group.copy(variants = ListEdits.replaceAt(group.variants, itemIndex, variant))
                (onChange as (MenuProduct) -> Unit)(product.copy(variants = ListEdits.replaceAt(product.variants, index, updatedGroup)))
            } 1 -> {
                val product = formState as MenuProduct
                val group = item as VariantGroup
                // When the parser returns null, the price is stored as 0.0, so an emptied field
                // reads as zero.
                val ext0 = (PriceField.parseDecimal(p1 as String) ?: 0.0)
                val variant = (target as VariantOption).copy(price = ext0)
                val updatedGroup = group.copy(variants = ListEdits.replaceAt(group.variants, itemIndex, variant))
                (onChange as (MenuProduct) -> Unit)(product.copy(variants = ListEdits.replaceAt(product.variants, index, updatedGroup)))
            } else -> {
                // Layout direction and alignment are read at placement time from the stored scope
                // and policy.
                val layoutDirection = (item as MeasureScope).layoutDirection
                val alignment = (target as BoxMeasurePolicy).alignment
                (p1 as Placeable.PlacementScope).placeInBox(
                    onChange as Placeable,
                    formState as Measurable,
                    layoutDirection,
                    index,
                    itemIndex,
                    alignment,
                )
            }
        }
    }
}
