/*
 * Renders one of several screen fragments, picked by `kind`, or starts a product image upload. The
 * five untyped fields are cast to whatever the chosen branch needs, and the three `invoke`
 * arguments are reused too: kind 3 reads `scope` as padding, and kind 4 reads all three as image
 * data. Every branch except kind 4 draws its content through `runComposable(composer)`. Kind 4
 * draws nothing and only launches a coroutine. The branches hand their input back through
 * `MutableState` objects they were given, or through view-model calls and callbacks, so any code
 * holding the same state objects sees the change.
 */
package app.ui

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.i18n.ButtonStrings
import app.i18n.TaskStrings
import app.ui.UiStrings
import app.image.NetworkImage
import app.menu.AccountInfo
import app.menu.MenuProduct
import app.menu.ProductDraft
import app.menu.ShiftTask
import app.menu.Tag
import app.salon.Reservation
import app.state.AppViewModel
import app.theme.AppColors
import app.ui.components.DetailRow
import app.ui.components.SheetActions
import app.ui.components.ShiftTaskMeta
import app.ui.components.TranslatableTextField
import app.ui.components.formatAmount
import app.ui.components.iconUrl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The constructor stores the values without checking them. What each slot means depends on `kind`,
 * and a value of the wrong type fails with ClassCastException only when `invoke` casts it. Kinds 0
 * to 4 have their own branches, and any other int, negative ones included, selects the shift task
 * card.
 */
class ComposeScreenLambda(
        val first         :  Any?,
        val second        :  Any?,
        val third         :  Any?,
        val fourth        :  Any?,
        val fifth         :  Any?,
        val kind          :  Int
) : Function3<Any?, Any?, Any?, Unit> {
        /**
         * All three parameters are `Any?`, so one implementation can serve both composable content
         * and the image-picked callback, which passes bytes, an extension and a bitmap in these
         * positions.
         */
        @OptIn(ExperimentalMaterial3Api::class)
        @Suppress("UNCHECKED_CAST")
        override fun invoke(
        scope: Any?,
        composer: Any?,
        changed: Any?
       ) {
         // For example, kind 4 uploads an image, while kind 7 or kind -1 falls through to the
         // shift task card.
         when (kind) {
                /* Reservation details (ModalBottomSheet content) */ 0 -> runComposable(composer) {
val reservation = first as Reservation
val strings = second as ButtonStrings
            Column(
                Modifier.fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 20.dp)
                    .padding(bottom = 32.dp)
            ) {
                // A name made only of whitespace, such as "  ", is blank, so `guestFallback` is
                // shown in its place.
                val name = reservation.name.ifBlank { strings.guestFallback }
                Text(name, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleLarge)
                Spacer(Modifier.height(4.dp))
                val status = reservation.status
                // The subtitle joins the formatted date, the party size followed by `guestsLabel`,
                // and the status label with a separator character. The whole line is tinted by
                // `statusColor` for the same status.
                Text(
                    formatDate(reservation.date) + " \u00b7 " + reservation.partySize + " " + strings.guestsLabel +
                        " \u00b7 " + statusLabel(status, strings),
                    color = statusColor(status),
                    style = MaterialTheme.typography.bodyMedium
                )
                Spacer(Modifier.height(8.dp))
                // A null in `third` or `fourth` hides its row. A blank string is not filtered
                // here, so it still produces an empty row, unlike contact and comment below.
                val primaryDetail = third as String?
                if (primaryDetail != null) {
                    DetailRow(strings.primaryDetailLabel, primaryDetail)
                }
                val secondaryDetail = fourth as String?
                if (secondaryDetail != null) {
                    DetailRow(strings.secondaryDetailLabel, secondaryDetail)
                }
                // blank optional fields are not shown
                val contact = reservation.contact?.takeUnless { it.isBlank() }
                if (contact != null) {
                    DetailRow(strings.contactLabel, contact)
                }
                val comment = reservation.comment?.takeUnless { it.isBlank() }
                if (comment != null) {
                    DetailRow(strings.commentLabel, comment)
                }
                Spacer(Modifier.height(16.dp))
                // Only these three exact lowercase strings count as finished. Any other status,
                // for example "Completed" or "confirmed", leaves `finished` false when it is
                // passed to `ReservationActions`.
                val finished = status == "completed" || status == "cancelled" || status == "no-show"
                // This cast checks only that `fifth` is a one-argument function. The `String`
                // parameter type is unchecked, so a mismatch would show up only when the callback
                // is called.
                val onAction = fifth as (String) -> Unit
                SheetActions { ReservationActions(reservation, strings, onAction, finished) }
            }
         }
                /* Balance card content */ 1 -> runComposable(composer) {
val strings = first as UiStrings
            Column(Modifier.padding(16.dp)) {
                Text(strings.balanceTitle, fontWeight = FontWeight.SemiBold)
                val account = second as AccountInfo?
                if (!account?.balances.isNullOrEmpty()) {
                    for ((currency, amount) in account!!.balances) {
                        Text("${formatAmount(amount)} $currency", style = MaterialTheme.typography.headlineSmall)
                    }
                } else {
                    // With no balances this shows "0" plus the account currency, or "0" and a
                    // trailing space when `account` itself is null.
                    Text("0 " + (account?.currency ?: ""), style = MaterialTheme.typography.headlineSmall)
                }
                Spacer(Modifier.height(8.dp))
                val coroutineScope = third as CoroutineScope
                val context = fourth as Context
                val viewModel = fifth as AppViewModel
                // Each click launches a new coroutine in the caller's scope, so repeated clicks
                // can run `startTopUp` more than once at the same time.
                OutlinedButton(
                    onClick = { coroutineScope.launch { viewModel.startTopUp(context) } },
                    modifier = Modifier.testTag("top-up")
                ) {
                    Text(strings.topUp)
                }
            }
         }
                /* TopAppBar actions */ 2 -> runComposable(composer) {
// Reading `loading.value` during composition makes this content recompose whenever the flag
// changes, which shows or hides the spinner.
val loading = first as State<Boolean>
            if (loading.value) {
                CircularProgressIndicator(Modifier.padding(end = 12.dp).size(20.dp), strokeWidth = 2.dp)
            }
            val showCustomers = second as MutableState<Boolean>
            val strings = third as UiStrings
            // `remember` without keys keeps the first lambda it creates. That lambda writes the
            // `MutableState` captured on first composition, even if a different state object is
            // passed later at the same position.
            IconButton(onClick = remember { { showCustomers.value = true } }, modifier = Modifier.testTag("nav-customers")) {
                Text(strings.customers.title)
            }
            val showAnalytics = fourth as MutableState<Boolean>
            IconButton(onClick = remember { { showAnalytics.value = true } }, modifier = Modifier.testTag("nav-analytics")) {
                Text(strings.analytics.title)
            }
            val showShiftTasks = fifth as MutableState<Boolean>
            IconButton(onClick = remember { { showShiftTasks.value = true } }, modifier = Modifier.testTag("nav-shift-tasks")) {
                Text(strings.shiftTasks.title)
            }
         }
                /* Tag editor content */ 3 -> runComposable(composer) {
// Here the scope argument carries the padding supplied by the enclosing layout. It is applied
// first, then 16dp more is added inside it.
val pad = scope as PaddingValues
            Column(Modifier.padding(pad).padding(16.dp)) {
                val tag = third as MutableState<Tag>
                Box(
                    Modifier.size(96.dp).clip(RoundedCornerShape(12.dp)).background(AppColors.tileBackground),
                    contentAlignment = Alignment.Center
                ) {
                    // When `iconUrl` yields null, a fixed emoji text stands in for the image.
                    val icon = iconUrl(tag.value)
                    if (icon != null) {
                        NetworkImage(icon, Modifier.fillMaxSize().padding(8.dp), ContentScale.Fit)
                    } else {
                        Text("\ud83c\udff7\ufe0f", style = MaterialTheme.typography.headlineLarge)
                    }
                }
                Spacer(Modifier.height(8.dp))
                val generating = fourth as MutableState<Boolean>
                // The button is disabled while a generation runs or while the name is blank. For
                // example, a name of " " keeps it disabled even when `generating` is false.
                val canGenerate = !generating.value && tag.value.name.isNotBlank()
                val coroutineScope = fifth as CoroutineScope
                val viewModel = first as AppViewModel
                val strings = second as UiStrings
                Button(
                    onClick = { coroutineScope.launch { viewModel.generateIcon(tag, generating) } },
                    modifier = Modifier.testTag("generate-icon"),
                    enabled = canGenerate
                ) {
                    Text(if (generating.value) strings.generating else strings.generateIcon)
                }
                Spacer(Modifier.height(16.dp))
                val languages = viewModel.languages()
                // The remembered lambda reads `tag.value` when it is called, not when it is
                // created. Each edit therefore copies the current tag and replaces only the name
                // and its translations.
                val onNameChange = remember {
                    { name: String, translations: Map<String, String> ->
                        tag.value = tag.value.copy(name = name, nameTranslations = translations)
                    }
                }
                // Null translation maps are passed as empty maps, and a null description below
                // becomes "", so the fields always get non-null values.
                TranslatableTextField(
                    strings.nameLabel,
                    strings.translationsTitle,
                    tag.value.name,
                    tag.value.nameTranslations ?: emptyMap(),
                    onNameChange,
                    languages,
                    viewModel.primaryLanguage(),
                    strings.translateAction,
                    testTag = "label-name"
                )
                val onDescriptionChange = remember {
                    { description: String, translations: Map<String, String> ->
                        tag.value = tag.value.copy(description = description, descriptionTranslations = translations)
                    }
                }
                TranslatableTextField(
                    strings.descriptionLabel,
                    strings.translationsTitle,
                    tag.value.description ?: "",
                    tag.value.descriptionTranslations ?: emptyMap(),
                    onDescriptionChange,
                    languages,
                    viewModel.primaryLanguage(),
                    strings.translateAction,
                    minLines = 2
                )
                Spacer(Modifier.height(12.dp))
                Text(strings.categoryLabel, fontWeight = FontWeight.Medium)
                Row {
                    // The three category keys are fixed strings. Selection is an exact match, so a
                    // tag whose category is null or any other value shows no chip selected.
                    for ((key, title) in listOf(
                        "allergen" to strings.allergenLabel,
                        "dietary" to strings.dietaryLabel,
                        "special" to strings.specialLabel
                    )) {
                        val selected = tag.value.category == key
                        FilterChip(
                            selected = selected,
                            onClick = remember(key) { { tag.value = tag.value.copy(category = key) } },
                            label = { Text(title) },
                            modifier = Modifier.padding(end = 6.dp)
                        )
                    }
                }
            }
         }
                /* Product image picked: upload in the background */ 4 -> {
// This branch does not compose anything, so `composer` and `changed` carry the file extension and
// an optional decoded bitmap here. `invoke` returns right after launching the coroutine.
val bytes = scope as ByteArray
val ext = composer as String
val bitmap = changed as Bitmap?
            val uploading = fifth as MutableState<ProductDraft?>
            val viewModel = second as AppViewModel
            val product = third as MenuProduct
            val preview = fourth as MutableState<Bitmap?>
            (first as CoroutineScope).launch {
                // The upload runs in the scope from `first`. `preview` and `uploading` are handed
                // over so the view model can show the local bitmap and mark the draft as uploading
                // while the work continues.
                viewModel.uploadProductImage(product, bytes, ext, bitmap, preview, uploading)
            }
         }
                /* Shift task card content */ else -> runComposable(composer) {
val task = first as ShiftTask
            Column(Modifier.padding(10.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                // Long titles are cut to three lines and end with an ellipsis.
                Text(task.title, overflow = TextOverflow.Ellipsis, maxLines = 3, style = MaterialTheme.typography.bodyMedium)
                val strings = third as UiStrings
                // This cast to `Map<String, String>` is unchecked for its key and value types. A
                // map of other types would fail only when an entry is read.
                ShiftTaskMeta(task, second as Map<String, String>, strings)
                Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    val status = task.status
                    val viewModel = fourth as AppViewModel
                    val taskStrings = fifth as TaskStrings
                    // An "open" task can move to "doing" or "done", and a "doing" task back to
                    // "open" or on to "done". Any other status, such as "done" or an unknown
                    // value, offers only a reopen button that sets "open".
                    if (status == "open") {
                        TextButton(
                            onClick = { viewModel.updateTaskStatus(task, "doing") },
                            contentPadding = PaddingValues(horizontal = 6.dp, vertical = 0.dp)
                        ) { Text(taskStrings.start) }
                        TextButton(
                            onClick = { viewModel.updateTaskStatus(task, "done") },
                            contentPadding = PaddingValues(horizontal = 6.dp, vertical = 0.dp)
                        ) { Text(taskStrings.done) }
                    } else if (status == "doing") {
                        TextButton(
                            onClick = { viewModel.updateTaskStatus(task, "open") },
                            contentPadding = PaddingValues(horizontal = 6.dp, vertical = 0.dp)
                        ) { Text("\u21a9") }
                        TextButton(
                            onClick = { viewModel.updateTaskStatus(task, "done") },
                            contentPadding = PaddingValues(horizontal = 6.dp, vertical = 0.dp)
                        ) { Text(taskStrings.done) }
                    } else {
                        TextButton(
                            onClick = { viewModel.updateTaskStatus(task, "open") },
                            contentPadding = PaddingValues(horizontal = 6.dp, vertical = 0.dp)
                        ) { Text(taskStrings.reopen) }
                    }
                }
            }
         }
            }
}
}
