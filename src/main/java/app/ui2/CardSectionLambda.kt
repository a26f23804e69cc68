/*
 * Forwards a recomposition to ProductFormSections. It renders the variants section for kind 0 and
 * the option groups section for any other kind, using the strings, form state and callback fixed
 * at construction.
 */
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import model.MenuProduct
import app.i18n.ButtonStrings
import app.analytics.screen.ProductFormSections

/**
 * Recomposes the variant section (kind 0) or the option group section (other kinds).
 */
class CardSectionLambda(
    private val strings: ButtonStrings,
    private val formState: MenuProduct,
    private val onChange: (formState: MenuProduct) -> Unit,
    private val changed: Int,
    private val kind: Int,
) : Function2<Composer, kotlin.Int, Unit> {

    override fun invoke(p1: Composer, p2: kotlin.Int) {
        when (kind) {
            0 -> {
                // The stored changed value, with its lowest bit set, goes through
                // updateChangedFlags; the incoming p2 is ignored.
                ProductFormSections.renderVariants(strings, formState, onChange, p1, updateChangedFlags(changed or 0b0001))
            } else -> {
                ProductFormSections.renderOptionGroups(strings, formState, onChange, p1, updateChangedFlags(changed or 0b0001))
            }
        }
    }
}
