package editing

import app.analytics.screen.listWithReplacedAt
import app.menu.EditableDish
import app.menu.VariantGroup

/**
 * Text edits of a variant group in the product form: the group at [index] gets the new name and
 * the dish with that group replaced goes to [onChange]. [field] is the edited field; the form
 * passes 1, the group's name.
 */
class FieldEditCallback(
    private val onChange: (EditableDish) -> Unit,
    private val formState: EditableDish,
    private val index: Int,
    private val group: VariantGroup,
    private val field: Int,
) : (String) -> Unit {
    /**
     * The field number is not read; every call sets the group's name.
     */
    override fun invoke(text: String) {
        val updated = group.copy(name = text)
        // The dish is copied with a new group list, so formState itself is never changed.
        onChange(formState.copy(variantGroups = listWithReplacedAt(formState.variantGroups, index, updated)))
    }
}
