/*
 * Draws a category's header row in the menu list, through two entry points: a compiled-style
 * wrapper for callers that hold only a Composer, and the composable itself. The composable keeps
 * two remembered flags, one for the overflow menu and one for the delete confirmation. It hands
 * both flags to CategoryDropdownMenu, which supplies the menu's items. The dialog at the end is
 * drawn whenever the confirmation flag is true. onDelete runs only from that dialog's confirm
 * button.
 */
package app.menu2

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.analytics.screen.ItemComposables
import app.i18n.ButtonStrings
import app.menu.CategorySummary
import app.shop.ShopActionLambda

/**
 * A category's header in the menu list ([CategoryHeader]) in the compiled style, as
 * CategoryHeaderContent replays it; the changed-flags words are not needed.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER", "UNCHECKED_CAST")
internal fun ItemComposables.CategoryHeader(
    category: CategorySummary, strings: ButtonStrings, title: String, canMoveUp: Boolean, canMoveDown: Boolean,
    subtitle: String, onEdit: CategoryTitleUpdater, onLongClick: CategoryTitleUpdater, onMoveUp: CategoryActionHandler,
    onMoveDown: CategoryActionHandler, onDelete: CategoryActionHandler, onPhoto: ShopActionLambda,
    composer: Composer, changed: Int, defaults: Int,
) {
    // Wrapping the call in a @Composable lambda and casting it to (Composer, Int) -> Unit lets
    // plain code call it with the composer it was given. Passing 0 instead of [changed] means none
    // of the caller's changed flags are used.
    val content: @Composable () -> Unit = {
        CategoryHeader(category, strings, title, canMoveUp, canMoveDown, subtitle, onEdit, onLongClick, onMoveUp, onMoveDown, onDelete, onPhoto)
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}

/**
 * A category's header: its [title] and [subtitle] (a click edits it, a long press runs
 * [onLongClick]) and, except for the "__uncategorized__" placeholder, its menu
 * ([CategoryDropdownMenu]: edit, photo, delete, move up/down); delete asks first, as a dish's does.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun CategoryHeader(
    category: CategorySummary, strings: ButtonStrings, title: String, canMoveUp: Boolean, canMoveDown: Boolean,
    subtitle: String, onEdit: CategoryTitleUpdater, onLongClick: CategoryTitleUpdater, onMoveUp: CategoryActionHandler,
    onMoveDown: CategoryActionHandler, onDelete: CategoryActionHandler, onPhoto: ShopActionLambda,
) {
    // Remembered so the menu stays open across recompositions. It is typed Any? because it is
    // handed to CategoryDropdownMenu, and it is read with == true, so any value other than Boolean
    // true counts as closed.
    val menuOpen = remember { mutableStateOf<Any?>(false) }
    // Nothing in this function sets this flag to true; only CategoryDropdownMenu, which receives
    // it, can do that, so deleting always goes through the dialog below.
    val confirmDelete = remember { mutableStateOf<Any?>(false) }
    // The whole row takes clicks: a tap runs onEdit and a long press runs onLongClick. The row is
    // tagged by id but the menu button by name; for id "c7" named "Soups" the tags are "cat-c7"
    // and "cat-menu-Soups".
    Row(
        Modifier.fillMaxWidth().combinedClickable(onClick = onEdit, onLongClick = onLongClick)
            .padding(start = 16.dp, end = 4.dp, top = 16.dp, bottom = 4.dp).testTag("cat-${category.id}"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the texts all the width the menu button leaves, keeping the button at
        // the row's end.
        Column(Modifier.weight(1f)) {
            Text(title, style = MaterialTheme.typography.titleMedium)
            Text(subtitle, style = MaterialTheme.typography.bodySmall)
        }
        // The placeholder category gets no menu, but the row's tap and long press above still run
        // onEdit and onLongClick for it.
        if (category.id != "__uncategorized__") {
            // The Box anchors the DropdownMenu to the icon button, so the menu opens at the
            // button.
            Box {
                IconButton(onClick = { menuOpen.value = true }, modifier = Modifier.testTag("cat-menu-${category.name}")) {
                    Icon(Icons.Filled.MoreVert, contentDescription = strings.editCategory)
                }
                // Dismissing the menu only clears the flag; no action runs.
                DropdownMenu(expanded = menuOpen.value == true, onDismissRequest = { menuOpen.value = false }) {
                    // CategoryDropdownMenu returns a compiled-style function, called here with the
                    // menu's column scope and the current composer. Through the two flags it
                    // receives, it can close this menu and open the dialog below.
                    CategoryDropdownMenu(
                        category, onEdit, onPhoto, canMoveUp, onMoveUp, canMoveDown, onMoveDown, strings, menuOpen, confirmDelete,
                    )(this as a0.u_2, currentComposer, 0)
                }
            }
        }
    }
    // The dialog sits outside the Row and depends only on its own flag, so it stays up after the
    // menu has closed.
    if (confirmDelete.value == true) {
        // Dismissing and Cancel only clear the flag. Confirm clears the flag first and then calls
        // onDelete.
        AlertDialog(
            onDismissRequest = { confirmDelete.value = false },
            title = { Text(strings.deleteCategory) },
            text = { Text(strings.deleteConfirmMessage) },
            confirmButton = {
                TextButton(onClick = { confirmDelete.value = false; onDelete() }, modifier = Modifier.testTag("cat-delete-confirm")) {
                    Text(strings.delete)
                }
            },
            dismissButton = { TextButton(onClick = { confirmDelete.value = false }) { Text(strings.cancel) } },
        )
    }
}
