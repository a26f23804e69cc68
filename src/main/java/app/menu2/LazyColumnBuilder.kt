/*
 * Fills a lazy column with one header item for each category, followed by that category's dishes.
 * Each category adds a keyed header built from CategoryItemLambda and a run of dish rows built
 * from LazyItemContent. Both are wrapped with composableLambdaInstance. The same state objects are
 * passed to every category, so a change made through one row or header is seen by every other
 * composable that reads that state.
 */
package app.menu2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import app.cart2.AuthViewModel
import app.i18n.ButtonStrings
import app.menu.CategorySummary
import app.menu.DishSummary
import app.shop.ItemPriceLambda
import f.h_2

internal class LazyColumnBuilder(
    private val items: List<CategorySummary>,
    private val dataHost: ButtonStrings,
    private val sourceId: String,
    private val viewModel: AuthViewModel,
    private val categoryState: State<Boolean>,
    private val expandedState: MutableState<Any?>,
    private val selectionState: MutableState<Any?>,
    private val listState: h_2,
    private val scrollState: MutableState<Any?>,
    private val locale: String,
    private val region: String,
    private val gridState: State<Set<String>>,
    private val pendingState: MutableState<DishSummary?>,
    private val priceState: MutableState<DishSummary?>,
    private val countState: MutableState<Any?>
) : Function1<LazyListScope?, Unit> {
    override fun invoke(LazyColumn: LazyListScope?) {
        // The index is passed to the header together with the full items list, so the header knows
        // where its category sits among the others.
        for ((categoryIndex, category) in items.withIndex()) {
            val capturedCategory: CategorySummary = category
            val capturedCategoryIndex = categoryIndex
            // Header keys are "cat-" plus the category id, so id 7 gives "cat-7". Two categories
            // with the same id would produce duplicate keys, which LazyColumn does not allow.
            LazyColumn!!.item(
                key = "cat-" + `capturedCategory`.id,
                content = composableLambdaInstance(
                    -1892940916,
                    true,
                    CategoryItemLambda(
                        capturedCategory, dataHost, sourceId, capturedCategoryIndex,
                        items, viewModel, categoryState as MutableState<Boolean>, expandedState, selectionState, listState, scrollState
                    )
                )
            )
            // The row count equals the category's dish count, and the key and content type are
            // computed by ItemPriceLambda in modes 10 and 11 over that same dish list. Dish keys
            // share the column's key space with the "cat-" header keys, so they must not collide
            // with them.
            LazyColumn.items(
                count = capturedCategory.items.size,
                key = ItemPriceLambda(10, capturedCategory.items),
                contentType = ItemPriceLambda(11, capturedCategory.items),
                itemContent = composableLambdaInstance(
                    -1091073711,
                    true,
                    LazyItemContent(
                        capturedCategory.items, dataHost, locale, region,
                        sourceId, viewModel, capturedCategory, categoryState, gridState as MutableState<Set<String>>,
                        expandedState, pendingState, priceState, countState
                    )
                )
            )
        }
    }
}
