package app.ui2

import app.analytics.screen.listWithReplacedAt
import app.menu.EditableDish
import app.menu.VariantGroup

/**
 * Removes the variant at [variantIndex] from the group at [groupIndex] and hands the changed dish
 * to [onChange]; an index outside the group removes nothing.
 */
class ItemEditLambda(
    private val onChange: (EditableDish) -> Unit,
    private val formState: EditableDish,
    private val groupIndex: Int,
    private val group: VariantGroup,
    private val variantIndex: Int,
) : () -> Unit {
    override fun invoke() {
        // Filtering by index removes just one of several equal variants; an out-of-range index
        // leaves the list unchanged.
        val variants = group.variants.filterIndexed { i, _ -> i != variantIndex }
        val updated = group.copy(variants = variants)
        // The group at groupIndex is replaced by the changed copy; the other groups and dish
        // fields stay as they are.
        onChange(formState.copy(variantGroups = listWithReplacedAt(formState.variantGroups, groupIndex, updated)))
    }
}
