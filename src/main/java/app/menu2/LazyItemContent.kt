/*
 * Renders one dish row in a category list. It reads the dish at the given index, works out the
 * display values (name, image URL, stop state, expansion, selection, move bounds) and builds a
 * callback for each row action. Everything is then handed to ItemComposables.ItemRow. Edit and
 * delete only store the dish in shownState or deleteState, and whatever reads those states reacts.
 * The move and category actions go through the view model.
 */
package app.menu2

import android.support.v4.media.session.a_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.analytics.screen.ItemComposables
import app.cart2.AuthViewModel
import app.menu.CategorySummary
import app.menu.DishSummary
import app.menu.ApiRepository
import app.i18n.ButtonStrings
import app.shop.ShopActionLambda
import app.register.ActionLambda

internal class LazyItemContent(
    private val items: List<DishSummary>,
    private val dataHost: ButtonStrings,
    private val sourceId: String,
    private val title: String,
    private val separator: String,
    private val viewModel: AuthViewModel,
    private val category: CategorySummary?,
    private val expandedFlag: State<Boolean>,
    private val selectedIds: State<Set<String>>,
    private val editorState: MutableState<Any?>,
    private val shownState: MutableState<DishSummary?>,
    private val deleteState: MutableState<DishSummary?>,
    private val loadingState: MutableState<Any?>
) : Function4<LazyItemScope?, Int, Composer?, Int, Unit> {
    override fun invoke(`$this$items`: LazyItemScope?, index: Int, composer: Composer?, `$dirty`: Int) {
        val item = items[index]
        val current: String = a_2.a(item.name, separator, item.nameTranslations)
        // An image URL is built only when the dish has at least one image and sourceId is
        // non-empty. Otherwise null is passed to the row.
        val imageUrl = if (item.imageCount > 0 && sourceId.isNotEmpty()) viewModel.taskRepository.buildImageUrl(sourceId, item.dishId, "medium", item.imageVersion) else null
        val stopped: Boolean = viewModel.isAccessActive(item.stoplistUntil, item.stoplist)
        val expanded: Boolean = ItemComposables.isExpanded(expandedFlag)
        val selected: Boolean = selectedIds.value.contains(item.dishId)
        // Move-up is allowed for every row except the first, and move-down for every row except
        // the last. The bound reads category.items, so category must be non-null and should hold
        // the same list as items. With 3 dishes, index 2 gives canMoveUp true and canMoveDown
        // false.
        val canMoveUp = index > 0
        val canMoveDown = index < category!!.items.size - 1
        val onCopy = ActionLambda(viewModel, item, category, expandedFlag, editorState, 3)
        val onEdit = SetStateLambda(item, shownState, 0)
        val onDelete = SetStateLambda(item, deleteState, 1)
        val onMoveUp = CategoryActionLambda(viewModel, category, item, 0)
        val onMoveDown = CategoryActionLambda(viewModel, category, item, 1)
        val onMoveToCategory = CategoryActionLambda(viewModel, item, category)
        val onDrop = ShopActionLambda(item, category, loadingState, 10)
        ItemComposables.ItemRow(
            item, dataHost, sourceId, title, current, imageUrl, stopped, expanded, selected, canMoveUp, canMoveDown,
            onCopy, onEdit, onDelete, onMoveUp, onMoveDown, onMoveToCategory, onDrop, composer!!, 0
        )
    }
}
