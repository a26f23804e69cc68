package app.analytics.screen

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.admin.AdminScreenLambda
import app.cart2.AuthViewModel
import app.cart2.getLocalizedMessages
import app.cart2.saveOrderCacheEntry
import app.i18n.ButtonStrings
import app.menu.DishSummary
import app.menu2.CategoryActionLambda
import app.menu2.LazyColumnBuilder
import app.register.ActionLambda
import app.ui.ScreenContentLambda

/**
 * The restaurant admin area's menu catalogue: the category and dish list that
 * [LazyColumnBuilder] fills, and the pieces of its rows.
 */
object ItemComposables {

    /** [MenuCatalogue] in the compiled style, as app.ui.MenuContent calls it for the Menu tab. */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun MenuTab(viewModel: AuthViewModel, composer: Composer, changed: Int) {
        // The composable lambda is run with the caller's composer through the cast. 0 is passed
        // instead of the caller's `changed`.
        val content: @Composable () -> Unit = { MenuCatalogue(viewModel) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * Loads the menu of the selected location and lists its categories, each followed by its
     * dishes.
     */
    @Composable
    fun MenuCatalogue(viewModel: AuthViewModel) {
        val categories by viewModel.mapStateValue.collectAsState()
        val location by viewModel.locationFlow.collectAsState()
        val language by viewModel.languageFlow.collectAsState()
        val strings = viewModel.getLocalizedMessages()
        val selectionMode = remember { mutableStateOf(false) }
        // The list casts this holder to MutableState, so the picked ids are mirrored into one.
        val picked by viewModel.selectedItemIds.collectAsState()
        val selectedIds = remember { mutableStateOf(picked) }
        // This is reassigned on every recomposition, so the holder follows the flow. A value the
        // list writes here lasts only until the next recomposition.
        selectedIds.value = picked
        val editorTarget = remember { mutableStateOf<Any?>(null) }
        val photoCategory = remember { mutableStateOf<Any?>(null) }
        val scrollTarget = remember { mutableStateOf<Any?>(null) }
        val openedDish = remember { mutableStateOf<DishSummary?>(null) }
        val deletingDish = remember { mutableStateOf<DishSummary?>(null) }
        val moveTarget = remember { mutableStateOf<Any?>(null) }
        val context = LocalContext.current
        // The picked photo goes to the category whose header asked for it.
        val photoPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            val categoryId = photoCategory.value as? String
            // A cancelled pick gives a null uri. Without a String category id, nothing is saved.
            if (uri != null && categoryId != null) {
                // openInputStream may return null. `use` closes the stream after the whole file is
                // read into memory.
                val bytes = context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
                if (bytes != null) {
                    viewModel.runUserAction { viewModel.saveOrderCacheEntry(categoryId, bytes, "jpg") }
                }
            }
        }
        // The menu is read again whenever another location is selected.
        LaunchedEffect(location?.id) {
            // The key is the location id, so this also runs once on first composition, even while
            // the id is still null.
            viewModel.loadDashboard()
        }
        val addingCategory = remember { mutableStateOf(false) }
        Column(Modifier.fillMaxSize()) {
            TextButton(onClick = { addingCategory.value = true }, modifier = Modifier.testTag("menu-add-category")) {
                Text(strings.addCategory)
            }
            Box(Modifier.fillMaxSize()) {
                LazyColumn(Modifier.fillMaxSize().testTag("menu-list")) {
                    // The menu address part is the location's domain name, then its id, then ""
                    // when there is no location.
                    LazyColumnBuilder(
                        categories, strings, language, viewModel, selectionMode, editorTarget, photoCategory,
                        photoPicker as f.h_2, scrollTarget, location?.domainName ?: location?.id.orEmpty(),
                        location?.currency.orEmpty(), selectedIds, openedDish, deletingDish, moveTarget
                    ).invoke(this)
                }
                // The empty-menu text is drawn over the list, which is still composed.
                if (categories.isEmpty()) {
                    Text(strings.noDishes, Modifier.align(Alignment.Center))
                }
            }
        }
        // The new category's name and translations (AdminScreenLambda kinds 4 and 3); adding runs
        // ScreenContentLambda kind 7, which creates it and closes the dialog.
        if (addingCategory.value) {
            // These are remembered inside the `if`, so closing the dialog drops them and reopening
            // it starts with an empty name and no translations.
            val name = remember { mutableStateOf<Any?>("") }
            val translations = remember { mutableStateOf<Any?>(emptyMap<String, String>()) }
            val onAdd: Any? = ScreenContentLambda(viewModel, 7, addingCategory)
            AlertDialog(
                onDismissRequest = { addingCategory.value = false },
                title = { Text(strings.newCategory) },
                text = { AdminScreenLambda(strings as Any?, viewModel as Any?, translations as Any?, name as Any?, 4)(currentComposer, 0) },
                confirmButton = { AdminScreenLambda(onAdd, translations as Any?, strings as Any?, name as Any?, 3)(currentComposer, 0) },
                dismissButton = { TextButton(onClick = { addingCategory.value = false }) { Text(strings.cancel) } },
            )
        }
        // A row's edit item opens the dish editor as a row tap does (ActionLambda branch 3: the
        // category and dish ids); a category's add item puts its id with no dish there.
        LaunchedEffect(openedDish.value) {
            // The ids are copied into the editor target before the request is cleared.
            openedDish.value?.let { editorTarget.value = Pair(it.categoryId, it.dishId) }
            // Clearing the request lets the same dish be opened again, because setting it anew
            // changes the effect's key.
            openedDish.value = null
        }
        val editing = editorTarget.value as? Pair<*, *>
        val editingCategory = editing?.first as? String
        if (editingCategory != null) {
            // A null second id opens the dialog for a new dish in that category.
            showCategoryDialog(viewModel, editingCategory, editing.second as? String, { editorTarget.value = null }, currentComposer, 0)
        }
        // A row's move item (ShopActionLambda kind 10) puts the dish and its category here; picking
        // another category moves the dish there (ActionLambda branch 2, which clears the target).
        val move = moveTarget.value as? Pair<*, *>
        val movingDish = move?.first as? DishSummary
        val fromCategoryId = move?.second as? String
        if (movingDish != null && fromCategoryId != null) {
            AlertDialog(
                onDismissRequest = { moveTarget.value = null },
                title = { Text(strings.moveToCategory) },
                text = {
                    Column {
                        // The dish's own category is left out. With one category, the dialog
                        // offers only Cancel.
                        categories.filter { it.id != fromCategoryId }.forEach { target ->
                            TextButton(
                                onClick = ActionLambda(viewModel, movingDish, fromCategoryId, target, moveTarget, 2),
                                modifier = Modifier.testTag("move-to-${target.name}"),
                            ) { Text(target.name) }
                        }
                    }
                },
                confirmButton = {},
                dismissButton = { TextButton(onClick = { moveTarget.value = null }) { Text(strings.cancel) } },
            )
        }
        // A row's delete item puts the dish here; confirming deletes it from its category.
        val dishToDelete = deletingDish.value
        if (dishToDelete != null) {
            // owner is null when no loaded category still lists the dish, and it is passed on as
            // null.
            val owner = categories.firstOrNull { category -> category.items.any { it.dishId == dishToDelete.dishId } }
            AlertDialog(
                onDismissRequest = { deletingDish.value = null },
                title = { Text(strings.deleteDish) },
                text = { Text(strings.deleteConfirmMessage) },
                confirmButton = {
                    TextButton(
                        onClick = {
                            deletingDish.value = null
                            CategoryActionLambda(viewModel, dishToDelete, owner).invoke()
                        },
                        modifier = Modifier.testTag("dish-delete-confirm"),
                    ) { Text(strings.delete) }
                },
                dismissButton = { TextButton(onClick = { deletingDish.value = null }) { Text(strings.cancel) } },
            )
        }
    }

    /** Whether the list is in selection mode (rows show check boxes). */
    @JvmStatic
    fun isExpanded(state: State<Boolean>): Boolean = state.value

    /** Whether the list is in selection mode, as a row tap reads it. */
    @JvmStatic
    fun isChecked(state: State<Boolean>): Boolean = state.value

    /** [ItemRow] in the compiled style, as the list's item lambda (app.menu2.LazyItemContent) calls it. */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun ItemRow(
        item: DishSummary, strings: ButtonStrings, domain: String, currency: String, displayName: String,
        imageUrl: String?, stopped: Boolean, selectionMode: Boolean, selected: Boolean, canMoveUp: Boolean,
        canMoveDown: Boolean, onClick: () -> Any?, onEdit: () -> Any?, onDelete: () -> Any?, onMoveUp: () -> Any?,
        onMoveDown: () -> Any?, onCategoryCall: () -> Any?, onMove: () -> Any?, composer: Composer, changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            ItemRow(
                item, strings, domain, currency, displayName, imageUrl, stopped, selectionMode, selected, canMoveUp,
                canMoveDown, onClick, onEdit, onDelete, onMoveUp, onMoveDown, onCategoryCall, onMove,
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * One dish of the list: its name, price and stop-list mark, a check box in selection mode and
     * a menu with the dish's moves and edits.
     */
    @Suppress("UNUSED_PARAMETER")
    @Composable
    fun ItemRow(
        item: DishSummary,
        strings: ButtonStrings,
        domain: String,
        currency: String,
        displayName: String,
        imageUrl: String?,
        stopped: Boolean,
        selectionMode: Boolean,
        selected: Boolean,
        canMoveUp: Boolean,
        canMoveDown: Boolean,
        onClick: () -> Any?,
        onEdit: () -> Any?,
        onDelete: () -> Any?,
        onMoveUp: () -> Any?,
        onMoveDown: () -> Any?,
        onCategoryCall: () -> Any?,
        onMove: () -> Any?,
    ) {
        // Each row keeps its own menu state.
        val menuOpen = remember { mutableStateOf(false) }
        Row(
            Modifier.fillMaxWidth().clickable { onClick() }.padding(horizontal = 16.dp, vertical = 8.dp)
                .testTag("dish-${item.dishId}"),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (selectionMode) {
                // Ticking the box runs the same action as tapping the row.
                Checkbox(checked = selected, onCheckedChange = { onClick() })
            }
            Column(Modifier.weight(1f)) {
                Text(displayName, style = MaterialTheme.typography.bodyLarge)
                // With price 12.5 and currency "GEL" this reads "12.50 GEL", using the device
                // locale's decimal sign. An empty currency leaves a trailing space, which trim
                // removes.
                val price = item.price?.let { "%.2f %s".format(it, currency).trim() }
                val status = if (stopped) strings.statusSoldOut else null
                // With no price and the dish not stopped, the line is empty and no second text is
                // shown.
                val line = listOfNotNull(price, status).joinToString(" · ")
                if (line.isNotEmpty()) {
                    Text(line, style = MaterialTheme.typography.bodySmall)
                }
            }
            Box {
                // This tag uses the dish name, while the row's tag uses its id.
                IconButton(onClick = { menuOpen.value = true }, modifier = Modifier.testTag("dish-menu-${item.name}")) {
                    Icon(Icons.Filled.MoreVert, contentDescription = strings.edit)
                }
                DropdownMenu(expanded = menuOpen.value, onDismissRequest = { menuOpen.value = false }) {
                    // Each entry closes the menu before running its action.
                    val entry: @Composable (String, () -> Any?) -> Unit = { label, action ->
                        DropdownMenuItem(text = { Text(label) }, onClick = {
                            menuOpen.value = false
                            action()
                        })
                    }
                    // Move up and down appear only when allowed. Move, edit and delete always
                    // appear.
                    if (canMoveUp) entry(strings.moveUp, onMoveUp)
                    if (canMoveDown) entry(strings.moveDown, onMoveDown)
                    entry(strings.moveToCategory, onMove)
                    entry(strings.edit, onEdit)
                    entry(strings.deleteDish, onDelete)
                }
            }
        }
    }
}
