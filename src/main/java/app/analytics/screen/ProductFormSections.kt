/*
 * Draws the product editor's form sections as Compose UI and maps hash algorithm names to hashers.
 * Each section function except renderSelector reads a ProductDraft without changing it. Every edit
 * builds a new draft with copy and passes it to onDraft, so a change only appears once the caller
 * recomposes with that new draft. List rows are addressed by their position, and each edit,
 * removal or addition rebuilds the whole list. ProductFormSections lets callers that already hold
 * a Composer run these sections by calling them with that composer.
 */
package app.analytics.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.cart2.AuthViewModel
import app.i18n.ButtonStrings
import app.menu.AddOn
import app.menu.DishMedia
import app.menu.DraftStockItem
import app.menu.ExtraDraft
import app.menu.ProductDraft
import app.menu.VariantGroup
import app.menu2.ButtonContentLambda as MenuButtonContentLambda
import app.menu2.CustomMenuLabels
import app.remote.Crc32CHasher
import app.remote.Crc32Hasher
import app.remote.Hasher
import app.remote.Md5Hasher
import app.remote.Sha1Hasher
import app.remote.Sha256Hasher
import app.ui.TextComposableLambda
import app.ui.theme.MutedText
import app.ui2.CardContentLambda as CardSectionLambda
import java.security.NoSuchAlgorithmException
import java.util.Locale
import java.util.UUID

/**
 * Lists the draft's media entries as cards and opens a text dialog to append a new one. Despite
 * its name, it works on draft.media, not on variants.
 */
@Composable
fun renderVariants(strings: ButtonStrings, draft: ProductDraft, onDraft: (ProductDraft) -> Unit) {
    val context = LocalContext.current
    // Holds whether the add-media dialog is open. It is kept across recompositions, but only while
    // this composable stays in the tree.
    var showDialog by remember { mutableStateOf(false) }

    Text(strings.mediaSectionTitle, fontWeight = FontWeight.SemiBold)
    Spacer(Modifier.height(8.dp))

    // Each card receives its position, its media entry, the strings, the whole draft and onDraft.
    // The card body can therefore tell which entry it is drawing and can hand back an updated
    // draft.
    draft.media.forEachIndexed { index, media ->
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 4.dp),
        ) {
            CardSectionLambda(index, media, strings, draft, onDraft).invoke(this, currentComposer, 0)
        }
    }

    Spacer(Modifier.height(8.dp))
    // This button only opens the dialog. Nothing is added to the draft until the dialog confirms.
    OutlinedButton(onClick = { showDialog = true }, modifier = Modifier.fillMaxWidth()) {
        MenuButtonContentLambda(strings, 13).invoke(this, currentComposer, 0)
    }

    // The dialog starts with an empty text. On confirm, the entered text is wrapped in DishMedia,
    // appended after the existing media, and the dialog is closed. On dismiss, the dialog closes
    // and the draft is left as it was.
    if (showDialog) {
        TextInputDialog(
            strings.addMediaTitle,
            strings.addMediaLabel,
            "",
            strings,
            onConfirm = { url ->
                onDraft(draft.copy(media = draft.media + DishMedia(url)))
                showDialog = false
            },
            onDismiss = { showDialog = false },
        )
    }

}

/**
 * Edits two lists of the draft: the variant groups, shown as cards with an add button, and the
 * add-ons, shown as name and price rows with a delete button each.
 */
@Composable
fun renderOptionGroups(strings: ButtonStrings, draft: ProductDraft, onDraft: (ProductDraft) -> Unit) {
    Text(strings.variantGroupsTitle, fontWeight = FontWeight.SemiBold)
    // The group's index goes to the card content along with onDraft and the draft. This lets the
    // card content replace or remove the group at that position.
    draft.variantGroups.forEachIndexed { groupIndex, group ->
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 4.dp),
        ) {
            CardSectionLambda(group, onDraft, draft, groupIndex, strings).invoke(this, currentComposer, 0)
        }
    }
    // A new group gets a random UUID as its id, an empty name and no options. Two groups added in
    // a row therefore still have different ids even though their names are the same.
    OutlinedButton(
        onClick = {
            onDraft(
                draft.copy(
                    variantGroups = draft.variantGroups + VariantGroup(
                        id = UUID.randomUUID().toString(),
                        name = "",
                        options = emptyList(),
                    ),
                ),
            )
        },
        modifier = Modifier.testTag("add-variant-group"),
    ) {
        MenuButtonContentLambda(strings, 15).invoke(this, currentComposer, 0)
    }

    Spacer(Modifier.height(16.dp))
    HorizontalDivider()
    Spacer(Modifier.height(12.dp))
    Text(strings.addOnsTitle, fontWeight = FontWeight.SemiBold)
    // Each add-on row writes back through mapIndexed or filterIndexed, using addOnIndex as
    // captured during composition. If the list changes length in between, the index refers to
    // whatever add-on now sits at that position.
    draft.addOns.forEachIndexed { addOnIndex, addOn ->
        Row {
            OutlinedTextField(
                value = addOn.name,
                onValueChange = { value ->
                    onDraft(draft.copy(addOns = draft.addOns.mapIndexed { index, it -> if (index == addOnIndex) it.copy(name = value) else it }))
                },
                modifier = Modifier.weight(1f),
                label = { CustomMenuLabels(strings, 25).invoke(currentComposer, 0) },
                singleLine = true,
            )

            Spacer(Modifier.width(6.dp))

            // Keeps the raw text the user typed, so that input which parses to the stored price is
            // not reformatted while the user is typing.
            var priceText by remember { mutableStateOf("") }
            // The typed text is shown when it parses to the stored price. For example, "1.50"
            // parses to 1.5; if addOn.price is 1.5, "1.50" stays on screen. An empty field parses
            // as 0.0, which matches a price of 0.0, so the field stays empty. Otherwise a price of
            // 0.0 is shown as empty, and any other price is shown through formatAmount. Text that
            // does not parse is stored as a price of 0.0.
            OutlinedTextField(
                value = if ((priceText.toDoubleOrNull() ?: 0.0) == addOn.price) priceText else if (addOn.price == 0.0) "" else formatAmount(addOn.price),
                onValueChange = { value ->
                    priceText = value
                    onDraft(
                        draft.copy(
                            addOns = draft.addOns.mapIndexed { index, it ->
                                if (index == addOnIndex) {
                                    it.copy(
                                        price = value.toDoubleOrNull() ?: 0.0,
                                    )
                                } else {
                                    it
                                }
                            },
                        ),
                    )
                },
                modifier = Modifier.width(110.dp),
                label = { CustomMenuLabels(strings, 26).invoke(currentComposer, 0) },
                singleLine = true,
            )

            // Removes only the row at addOnIndex and keeps the order of the other add-ons.
            IconButton(
                onClick = {
                    onDraft(
                        draft.copy(
                            addOns = draft.addOns.filterIndexed { index, _ -> index != addOnIndex },
                        ),
                    )
                },
            ) {
                Icon(Icons.Default.Delete, contentDescription = null)
            }
        }
    }

    // A new add-on starts with an empty name and a price of 0.0, so its price field is shown
    // empty.
    OutlinedButton(
        onClick = {
            onDraft(draft.copy(addOns = draft.addOns + AddOn("", 0.0)))
        },
    ) {
        MenuButtonContentLambda(strings, 16).invoke(this, currentComposer, 0)
    }
}

/**
 * Shows the base price field and, below it, one optional price override per location. The
 * locations are collected from k1 with collectAsStateWithLifecycle.
 */
@Composable
fun renderBasePrice(
    strings: ButtonStrings,
    draft: ProductDraft,
    onDraft: (ProductDraft) -> Unit,
    k1: AuthViewModel,
) {
    val locations by k1.locations.collectAsStateWithLifecycle()

    // The field shows an empty string when basePrice is null. Each change parses the raw text.
    // Unlike the add-on and override fields, text that does not parse sets basePrice to null
    // instead of 0.0.
    PriceField(
        strings.basePriceLabel,
        draft.basePrice?.let { formatAmount(it.toDouble()) }.orEmpty(),
        { raw ->
            val value = raw.toDoubleOrNull()
            onDraft(draft.copy(basePrice = value))
        },
        true,
        "base-price",
    )
    Spacer(Modifier.height(12.dp))
    Text(strings.locationPricesTitle, fontWeight = FontWeight.SemiBold)
    Text(
        strings.locationPricesHint,
        color = MutedText,
        style = MaterialTheme.typography.bodySmall,
    )
    Spacer(Modifier.height(8.dp))
    // There is one row for each collected location, whether or not the draft has an override for
    // it. A location with no entry in locationPrices shows an empty field with the location-based
    // placeholder.
    locations.forEach { location ->
        val currentOverride = draft.locationPrices[location.id]
        Row(modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp)) {
            Text(
                text = location.name,
                modifier = Modifier.weight(1f),
                maxLines = 1,
            )
            OutlinedTextField(
                value = currentOverride?.let { formatAmount(it) }.orEmpty(),
                onValueChange = { raw ->
                    onDraft(
                        draft.copy(
                            locationPrices = draft.locationPrices.toMutableMap().apply {
                                // Clearing the field, including entering only whitespace, removes
                                // the location's entry from the map instead of storing 0.0. Any
                                // other text that does not parse is stored as 0.0.
                                if (raw.isBlank()) {
                                    remove(location.id)
                                } else {
                                    this[location.id] = raw.toDoubleOrNull() ?: 0.0
                                }
                            },
                        ),
                    )
                },
                modifier = Modifier.width(130.dp),
                placeholder = { TextComposableLambda(location, 2).invoke(currentComposer, 0) },
                singleLine = true,
            )
        }
    }
}

/**
 * A dropdown picker over (id, label) pairs. It reports only the chosen id through onSelect and
 * leaves it to the caller to store that id.
 */
@Composable
fun renderSelector(
    categories: List<Pair<String, String>>,
    selectedId: String,
    onSelect: (String) -> Unit,
    modifier: Modifier,
    strings: ButtonStrings,
) {
    var expanded by remember { mutableStateOf(false) }
    // Looks up the label of the first pair whose id equals selectedId. When no pair matches, for
    // example because the list is empty or the id is unknown, the button shows
    // strings.selectPlaceholder.
    val selectedName = categories.firstOrNull { it.first == selectedId }?.second ?: strings.selectPlaceholder

    Box(
        modifier = modifier,
    ) {
        OutlinedButton(
            onClick = { expanded = !expanded },
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(selectedName)
        }
        // Tapping the button toggles the menu. Picking an item closes the menu before onSelect
        // runs. Dismissing the menu closes it without calling onSelect.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
        ) {
            categories.forEach { category ->
                DropdownMenuItem(
                    text = { Text(text = category.second) },
                    onClick = {
                        expanded = false
                        onSelect(category.first)
                    },
                )
            }
        }
    }
}

/**
 * Edits stock tracking, the stock items the product uses and the dishes linked to it. The stock
 * options and categories are collected from k1 to fill the two kinds of pickers.
 */
@Composable
fun renderInventory(
    strings: ButtonStrings,
    draft: ProductDraft,
    onDraft: (ProductDraft) -> Unit,
    k1: AuthViewModel,
) {
    val stockOptions by k1.stockOptions.collectAsStateWithLifecycle()
    Row {
        Switch(
            checked = draft.trackStock,
            onCheckedChange = { onDraft(draft.copy(trackStock = it)) },
            modifier = Modifier.testTag("track-stock"),
        )
        Spacer(Modifier.width(8.dp))
        Text(strings.trackStockLabel)
    }
    Spacer(Modifier.height(12.dp))
    Text(strings.stockItemsTitle, fontWeight = FontWeight.SemiBold)
    // The hint only adds text. Existing stock rows are still drawn below it even when there are no
    // options to choose from.
    if (stockOptions.isEmpty()) {
        Text(
            strings.noStockItemsHint,
            color = MutedText,
            style = MaterialTheme.typography.bodySmall,
        )
    }
    draft.stockItems.forEachIndexed { index, stock ->
        Row {
            // The chosen id replaces only the itemId of the row at this index; the row's quantity
            // is kept.
            renderSelector(
                categories = stockOptions,
                selectedId = stock.itemId,
                onSelect = { categoryId ->
                    onDraft(draft.copy(stockItems = draft.stockItems.mapIndexed { itemIndex, item -> if (itemIndex == index) item.copy(itemId = categoryId) else item }))
                },
                modifier = Modifier.weight(1f),
                strings = strings,
            )

            Spacer(Modifier.width(6.dp))

            // Same raw-text buffer as the add-on price. For example, "2.0" stays on screen while
            // stock.quantity is 2.0. A quantity of 0.0 shows as empty unless the buffer parses to
            // 0.0.
            var quantityText by remember { mutableStateOf("") }
            OutlinedTextField(
                value = if ((quantityText.toDoubleOrNull() ?: 0.0) == stock.quantity) quantityText else if (stock.quantity == 0.0) "" else formatAmount(stock.quantity),
                onValueChange = { value ->
                    quantityText = value
                    onDraft(
                        draft.copy(
                            stockItems = draft.stockItems.mapIndexed { itemIndex, item ->
                                if (itemIndex == index) {
                                    item.copy(
                                        quantity = value.toDoubleOrNull() ?: 0.0,
                                    )
                                } else {
                                    item
                                }
                            },
                        ),
                    )
                },
                modifier = Modifier.width(96.dp),
                label = { CustomMenuLabels(strings, 27).invoke(currentComposer, 0) },
                singleLine = true,
            )

            IconButton(
                onClick = {
                    onDraft(
                        draft.copy(
                            stockItems = draft.stockItems.filterIndexed { itemIndex, _ -> itemIndex != index },
                        ),
                    )
                },
            ) {
                Icon(Icons.Default.Delete, contentDescription = null)
            }
        }
    }

    // The new stock item uses the id of the first stock option with a quantity of 0.0. The button
    // is disabled while the options list is empty, which keeps first() from being called on an
    // empty list.
    OutlinedButton(

        onClick = {
            onDraft(
                draft.copy(
                    stockItems = draft.stockItems + DraftStockItem(stockOptions.first().first, 0.0),
                ),
            )
        },
        enabled = stockOptions.isNotEmpty(),
    ) {
        MenuButtonContentLambda(strings, 17).invoke(this, currentComposer, 0)
    }

    Spacer(Modifier.height(16.dp))
    HorizontalDivider()
    Spacer(Modifier.height(12.dp))
    Text(strings.linkedDishesTitle, fontWeight = FontWeight.SemiBold)

    // Categories are only collected for the linked-dish picker. If they are still loading or
    // empty, the add button below stays disabled.
    val categories by k1.categories.collectAsStateWithLifecycle()
    // Flattens every category's dishes into (id, name) pairs in category order. A dish listed in
    // two categories therefore appears twice in the picker.
    val allProductIds = categories.flatMap { it.dishes }.map { it.id to it.name }

    draft.linkedDishes.forEachIndexed { index, extra ->
        Row {
            renderSelector(
                categories = allProductIds,
                selectedId = extra.dishId,
                onSelect = { productId ->
                    onDraft(draft.copy(linkedDishes = draft.linkedDishes.mapIndexed { itemIndex, item -> if (itemIndex == index) item.copy(dishId = productId) else item }))
                },
                modifier = Modifier.weight(1f),
                strings = strings,
            )

            Spacer(Modifier.width(6.dp))

            // Unlike the stock quantity, this field has no raw-text buffer. Its value is rebuilt
            // from extra.quantity on each recomposition, so 0.0 always shows as empty and any
            // other quantity is shown through formatAmount.
            OutlinedTextField(
                value = if (extra.quantity == 0.0) "" else formatAmount(extra.quantity),
                onValueChange = { value ->
                    onDraft(
                        draft.copy(
                            linkedDishes = draft.linkedDishes.mapIndexed { itemIndex, item ->
                                if (itemIndex == index) {
                                    item.copy(
                                        quantity = value.toDoubleOrNull() ?: 0.0,
                                    )
                                } else {
                                    item
                                }
                            },
                        ),
                    )
                },
                modifier = Modifier.width(96.dp),
                label = { CustomMenuLabels(strings, 28).invoke(currentComposer, 0) },
                singleLine = true,
            )

            IconButton(
                onClick = {
                    onDraft(
                        draft.copy(
                            linkedDishes = draft.linkedDishes.filterIndexed { itemIndex, _ -> itemIndex != index },
                        ),
                    )
                },
            ) {
                Icon(Icons.Default.Delete, contentDescription = null)
            }
        }
    }

    // Follows the same guard as the stock button: the new entry takes the first dish's id and a
    // quantity of 0.0, and the enabled flag keeps first() off an empty list.
    OutlinedButton(

        onClick = {
            onDraft(
                draft.copy(
                    linkedDishes = draft.linkedDishes + ExtraDraft(allProductIds.first().first, 0.0),
                ),
            )
        },
        enabled = allProductIds.isNotEmpty(),
    ) {
        MenuButtonContentLambda(strings, 18).invoke(this, currentComposer, 0)
    }
}

/**
 * Feeds the whole array into the hasher in a single update and then returns its digest.
 */
fun digest(fn: Hasher, input: ByteArray): ByteArray {
    fn.update(input, 0, input.size)
    return fn.digest()
}

/**
 * Calls the supplier once for each use, so each call hashes with the hasher it receives and does
 * not share it with earlier calls.
 */
fun ByteArray.hashWith(hashSupplier: () -> Hasher): ByteArray = digest(hashSupplier(), this)

// Returns null for algorithm names that have no hasher.
@Throws(NoSuchAlgorithmException::class)
fun String.toHasher(): Hasher? =
    when (lowercase(Locale.ROOT)) {
        "crc32c" -> Crc32CHasher()
        "sha256" -> Sha256Hasher()
        "md5" -> Md5Hasher()
        "sha1" -> Sha1Hasher()
        "crc32" -> Crc32Hasher()
        else -> null
    }

/**
 * The product form's sections for compiled-style callers (the tab host renderEntryByType), each run
 * as a composable through the call-style bridge: Options, Recipe, Media and Pricing; and [digest]
 * under the name hmac calls.
 */
object ProductFormSections {
    /**
     * Runs renderOptionGroups, so despite its name it shows the variant groups and the add-ons.
     * The changed argument is not forwarded; run always passes 0.
     */
    fun textSection(
        strings: ButtonStrings,
        draft: ProductDraft,
        onDraft: (ProductDraft) -> Unit,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) = run(composer) { renderOptionGroups(strings, draft, onDraft) }

    /**
     * Runs renderInventory with the given view model as its k1.
     */
    fun optionsSection(
        strings: ButtonStrings,
        draft: ProductDraft,
        onDraft: (ProductDraft) -> Unit,
        viewModel: AuthViewModel,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) = run(composer) { renderInventory(strings, draft, onDraft, viewModel) }

    /**
     * Runs renderVariants, which edits the media list.
     */
    fun notesSection(
        strings: ButtonStrings,
        draft: ProductDraft,
        onDraft: (ProductDraft) -> Unit,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) = run(composer) { renderVariants(strings, draft, onDraft) }

    /**
     * Runs renderBasePrice, which shows the base price and the per-location overrides.
     */
    fun extrasSection(
        strings: ButtonStrings,
        draft: ProductDraft,
        onDraft: (ProductDraft) -> Unit,
        viewModel: AuthViewModel,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) = run(composer) { renderBasePrice(strings, draft, onDraft, viewModel) }

    /**
     * Plain forwarding to the top-level digest.
     */
    fun digestOf(fn: Hasher, input: ByteArray): ByteArray = digest(fn, input)

    /**
     * Calls the composable content as a function that takes the given composer and an int, and
     * passes 0 for that int. Each section therefore runs inside the caller's composition instead
     * of starting a new one.
     */
    @Suppress("UNCHECKED_CAST")
    private fun run(composer: androidx.compose.runtime.Composer, content: @Composable () -> Unit) {
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }
}
