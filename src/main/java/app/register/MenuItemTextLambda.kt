package app.register

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.i18n.ButtonStrings

/**
 * The label of a category menu item (app.menu2.CategoryDropdownMenu), in [strings]' language:
 * 23 edit the category, 24 replace its photo, else delete it (the items of the category menu, as
 * app.menu2.CategoryItemLambda lists them).
 */
class MenuItemTextLambda(private val strings: ButtonStrings, private val kind: Int) : (Composer, Int) -> Unit {
    /**
     * The cast is needed because the composable label is invoked with the composer and change
     * flags this lambda received, so it draws in the caller's composition.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Any kind other than 23 or 24 shows the delete label, so an unlisted kind still gets a
        // label.
        val label = when (kind) {
            23 -> strings.editCategory
            24 -> strings.replacePhoto
            else -> strings.deleteCategory
        }
        val content: @Composable () -> Unit = { Text(label) }
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
