/*
 * Supplies the lazy-list item content for one category header. invoke runs the composable Header
 * with the given composer. Menu entries either write state that the screen owns (editorTarget,
 * photoCategory) or run view-model work inside runUserAction. Reordering swaps sort orders with
 * the neighbour at categoryIndex - 1 or + 1 in categories, so categoryIndex must be this
 * category's position in that list.
 */
package app.menu2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import android.support.v4.media.session.a_2
import app.cart2.AuthViewModel
import app.cart2.ClearStoredItems
import app.cart2.removeItemJob
import app.i18n.ButtonStrings
import app.menu.CategorySummary
import f.h_2

/**
 * The header item of one category in the menu list: its name in [language] and dish count, and a
 * menu that moves the category up or down, picks its photo and deletes it.
 */
internal class CategoryItemLambda(
    private val category: CategorySummary,
    private val strings: ButtonStrings,
    private val language: String,
    private val categoryIndex: Int,
    private val categories: List<CategorySummary>,
    private val viewModel: AuthViewModel,
    private val selectionMode: MutableState<Boolean>,
    private val editorTarget: MutableState<Any?>,
    private val photoCategory: MutableState<Any?>,
    private val photoPicker: h_2,
    private val scrollTarget: MutableState<Any?>,
) : Function3<LazyItemScope?, Composer?, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope?, composer: Composer?, changed: Int) {
        val content: @Composable () -> Unit = { Header() }
        (content as (Composer, Int) -> Unit)(composer!!, 0)
    }

    @Composable
    private fun Header() {
        // Each header item remembers its own open flag, so opening one category's menu leaves the
        // others closed.
        val menuOpen = remember { mutableStateOf(false) }
        Row(
            Modifier.fillMaxWidth().padding(start = 16.dp, end = 4.dp, top = 16.dp, bottom = 4.dp)
                .testTag("cat-${category.id}"),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(Modifier.weight(1f)) {
                Text(a_2.a(category.name, language, category.nameTranslations), style = MaterialTheme.typography.titleMedium)
                // The subtitle is the number of dishes in the category; a category with 5 items
                // shows "5".
                Text("${category.items.size}", style = MaterialTheme.typography.bodySmall)
            }
            // The placeholder category gets no menu. Unlike CategoryHeader, this row itself takes
            // no clicks.
            if (category.id != "__uncategorized__") {
                Box {
                    IconButton(onClick = { menuOpen.value = true }, modifier = Modifier.testTag("cat-menu-${category.name}")) {
                        Icon(Icons.Filled.MoreVert, contentDescription = strings.editCategory)
                    }
                    DropdownMenu(expanded = menuOpen.value, onDismissRequest = { menuOpen.value = false }) {
                        // Each entry closes the menu before it runs its action, so the menu is
                        // already shut when the editor, the picker or a save starts.
                        val entry: @Composable (String, String, () -> Unit) -> Unit = { tag, label, action ->
                            DropdownMenuItem(text = { Text(label) }, modifier = Modifier.testTag(tag), onClick = {
                                menuOpen.value = false
                                action()
                            })
                        }
                        // Points the screen's editor at this category, with null in the pair's
                        // second slot.
                        entry("cat-add-dish-${category.id}", strings.addDish) { editorTarget.value = Pair(category.id, null) }
                        // getOrNull(-1) is null at index 0, so the first category has no "Move up"
                        // entry. Likewise the last has no "Move down": with 3 categories, index 2
                        // looks up index 3 and gets null.
                        categories.getOrNull(categoryIndex - 1)?.let { previous ->
                            entry("cat-up-${category.id}", strings.moveUp) { swapWith(previous) }
                        }
                        categories.getOrNull(categoryIndex + 1)?.let { next ->
                            entry("cat-down-${category.id}", strings.moveDown) { swapWith(next) }
                        }
                        entry("cat-photo-${category.id}", strings.replacePhoto) {
                            photoCategory.value = category.id
                            photoPicker.launch("image/*")
                        }
                        entry("cat-delete-${category.id}", strings.deleteCategory) {
                            // Deletion runs at once, with no confirmation step here. The callable
                            // built by ClearStoredItems is invoked inside runUserAction.
                            viewModel.runUserAction { ClearStoredItems(viewModel, category.id)() }
                        }
                    }
                }
            }
        }
    }

    /** Swaps the sort orders of this category and [other]; each save reloads the menu. */
    private fun swapWith(other: CategorySummary) {
        // Both sort orders are read before any save, so the second write still uses this
        // category's old value. With this = 3 and other = 2, this gets 2 and other gets 3.
        val mine = category.sortOrder
        val theirs = other.sortOrder
        // Both saves run one after the other in a single user action. If the two sort orders are
        // equal, the swap changes nothing.
        viewModel.runUserAction {
            removeItemJob(viewModel, category.id, theirs)
            removeItemJob(viewModel, other.id, mine)
        }
    }
}
