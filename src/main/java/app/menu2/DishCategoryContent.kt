/*
 * Returns RowScope content for the dish form: one FilterChip per category in the view model's
 * category list. The list is collected as state, so the chips recompose when it changes. A chip is
 * selected when its id equals the draft's categoryId. A click hands onUpdate a copy of the draft
 * carrying that id.
 */
package app.menu2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.analytics.screen.categories
import app.cart2.AuthViewModel
import app.menu.ProductDraft

/**
 * The dish form's category chips: one per menu category, the dish's own selected; picking one
 * moves the dish there.
 */
fun DishCategoryContent(
    draft: ProductDraft,
    onUpdate: (ProductDraft) -> Unit,
    viewModel: AuthViewModel,
    kind: Int,
): @Composable RowScope.() -> Unit = {
    for (category in viewModel.categories.collectAsState().value) {
        // Clicking the selected chip still calls onUpdate, with an equal copy. If no category
        // matches the draft's id, no chip is selected.
        FilterChip(
            selected = draft.categoryId == category.id,
            onClick = { onUpdate(draft.copy(categoryId = category.id)) },
            label = { Text(category.name) },
            modifier = Modifier.padding(end = 6.dp),
        )
    }
}
