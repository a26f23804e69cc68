/*
 * Renders the codes screen: a list of code cards fed by the view model's flows, a floating button
 * that starts a new code, and a dialog that edits one code. CodesContent collects the codes, the
 * more-to-load flag and the locations, and holds the selected group. Tapping a card or the add
 * button sets that group, which composes CodeItem; its save, delete and dismiss callbacks all
 * clear the selection again. Each CodeCard draws a QR image, copies the code to the clipboard with
 * a brief confirmation, and lists its settings as chips through CodeTags. Two logging helpers
 * prefix the tag and check loggability before writing, and CodeScreens calls three composables as
 * plain functions that take a Composer.
 */
package app.analytics.screen

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Bitmap
import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun CodesContent(
    viewModel: AuthViewModel
) {
    val strings = viewModel.getStrings()
    val groups by viewModel.codesFlow.collectAsState()
    val hasMore by viewModel.hasMoreState.collectAsState()
    val locations by viewModel.locationsFlow.collectAsState()
    // The selected group doubles as the dialog switch: null shows no dialog, and any non-null
    // group composes CodeItem for it below.
    var selected by remember { mutableStateOf<ItemGroup?>(null) }
    // true while the dialog shows a code that has not been saved yet
    var isNew by remember { mutableStateOf(false) }

    // The key is Unit, so the refresh runs once when this screen enters composition and not on
    // later recompositions.
    LaunchedEffect(Unit) { viewModel.refreshCodes() }

    Box(modifier = Modifier.fillMaxSize()) {
        when {
            // An empty list while more can still load counts as loading, so the spinner shows.
            // Only when the list is empty and hasMore is false does the empty message appear.
            groups.isEmpty() && hasMore -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator()
                }
            }
            groups.isEmpty() -> {
                Box(
                    modifier = Modifier.fillMaxSize().padding(32.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(strings.message, color = ColorTokens.background)
                }
            }
            else -> {
                LazyColumn(
                    modifier = Modifier.fillMaxSize().testTag("codes-list"),
                    contentPadding = PaddingValues(12.dp, 12.dp, 12.dp, 88.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    // Each item gets its own coroutine scope tied to that item's composition.
                    // CodeCard uses it to run the clipboard copy.
                    items(groups) { group ->
                        val scope = rememberCoroutineScope()
                        // A group whose location matches no entry in locations, or whose entry has
                        // a null currency, gets an empty currency string.
                        val currency = locations.firstOrNull { it.id == group.location }?.currency.orEmpty()
                        // isNew is reset before the group is selected, so an existing code opens
                        // with its QR image and Delete button rather than the add layout.
                        CodeCard(group, strings, currency, { isNew = false; selected = group }, scope)
                    }
                }
            }
        }

        // The new group starts with the first location's id, or an empty id when there are no
        // locations, and isNew marks it unsaved until onSave runs.
        ExtendedFloatingActionButton(
            text = { Text(strings.addCode) },
            icon = { Icon(Icons.Default.Add, contentDescription = null) },
            onClick = {
                selected = ItemGroup(location = locations.firstOrNull()?.id ?: "")
                isNew = true
            },
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(16.dp)
                .testTag("add-code")
        )
    }

    // The original group, the edited copy and isNew all go to saveCode, and the view model uses
    // isNew to tell an insert from an update. Closing happens here, not in the dialog.
    selected?.let { group ->
        CodeItem(
            strings,
            group,
            isNew,
            locations,
            onSave = { edited ->
                viewModel.saveCode(group, edited, isNew)
                selected = null
            },
            onDelete = {
                viewModel.deleteCode(group)
                selected = null
            },
            onDismiss = { selected = null }
        )
    }
}

@Composable
fun CodeItem(
    strings: ButtonStrings,
    group: ItemGroup,
    isNew: Boolean,
    locations: List<LocationInfo>,
    onSave: (ItemGroup) -> Unit,
    onDelete: () -> Unit,
    onDismiss: () -> Unit
) {
    // The context supplies the platform's own cancel and OK labels further down.
    val context = LocalContext.current
    // These fields are read from group once, when the dialog enters composition. Edits stay in
    // this local state until Save copies them into the group.
    var title by remember { mutableStateOf(group.name) }
    // A blank location falls back to the first known location id, or to an empty string when the
    // list is empty.
    var location by remember { mutableStateOf(group.location.ifBlank { locations.firstOrNull()?.id ?: "" }) }
    var hasDiscount by remember { mutableStateOf(group.hasDiscount) }
    // A zero discount shows as an empty field. On save, an empty field parses to null and falls
    // back to 0.0, so zero survives a round trip.
    var discount by remember { mutableStateOf(if (group.discount != 0.0) format(group.discount) else "") }
    // The kind cannot be edited here. It is only read back into the copy so that the saved group
    // keeps its kind.
    val kind by remember { mutableStateOf(group.kind) }
    var flagC by remember { mutableStateOf(group.flagC) }
    var locationMenuOpen by remember { mutableStateOf(false) }
    // a code that has not been saved yet has no link to encode
    val qrBitmap = remember(group.code) {
        // remember is keyed on the code, so the bitmap is rebuilt only when the code changes. The
        // null check below also covers a null result from createQrBitmap.
        if (isNew) null else createQrBitmap(600, "HTTPS://C.QRCODES.EXAMPLE/${group.code.uppercase()}")
    }

    Dialog(onDismissRequest = onDismiss, properties = DialogProperties()) {
        Card {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                if (isNew) {
                    Text(strings.addCode)
                }
                if (qrBitmap != null) {
                    Box(modifier = Modifier.size(200.dp).align(Alignment.CenterHorizontally)) {
                        CodeImage(qrBitmap)
                    }
                }
                OutlinedTextField(
                    value = title,
                    onValueChange = { title = it },
                    modifier = Modifier.fillMaxWidth()
                )
                Box {
                    // The button's label is the current location id, so it is blank when no
                    // location could be chosen.
                    OutlinedButton(onClick = { locationMenuOpen = true }) { Text(location) }
                    DropdownMenu(
                        expanded = locationMenuOpen,
                        onDismissRequest = { locationMenuOpen = false }
                    ) {
                        // A location with a null id shows, and is saved, as an empty string.
                        locations.forEach { info ->
                            DropdownMenuItem(
                                text = { Text(info.id.orEmpty()) },
                                onClick = {
                                    location = info.id.orEmpty()
                                    locationMenuOpen = false
                                }
                            )
                        }
                    }
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(checked = hasDiscount, onCheckedChange = { hasDiscount = it })
                    // Unchecking hides the field but keeps its text. The amount is still saved,
                    // with hasDiscount false.
                    if (hasDiscount) {
                        OutlinedTextField(
                            value = discount,
                            onValueChange = { discount = it },
                            modifier = Modifier.weight(1f)
                        )
                    }
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text("\uD83C\uDF10")
                    Switch(checked = flagC, onCheckedChange = { flagC = it })
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End
                ) {
                    // Only a saved code can be deleted, so new codes get no Delete button.
                    if (!isNew) {
                        IconButton(onClick = onDelete) {
                            Icon(Icons.Default.Delete, contentDescription = null)
                        }
                    }
                    TextButton(onClick = onDismiss) {
                        Text(context.getString(android.R.string.cancel))
                    }
                    Button(onClick = {
                        onSave(
                            group.copy(
                                name = title,
                                location = location,
                                hasDiscount = hasDiscount,
                                discount = discount.toDoubleOrNull() ?: 0.0,
                                kind = kind,
                                flagC = flagC
                            )
                        )
                    }) {
                        Text(context.getString(android.R.string.ok))
                    }
                }
            }
        }
    }
}

/**
 * The image fills whatever box the caller sizes: 200 dp in the dialog and 72 dp on a card.
 */
@Composable
fun CodeImage(bitmap: Bitmap) {
    Image(
        bitmap = bitmap.asImageBitmap(),
        contentDescription = null,
        modifier = Modifier.fillMaxSize().padding(4.dp)
    )
}


/**
 * Shows one code as a clickable card. Tapping it calls onEdit, and its text button copies the code
 * instead of opening the editor.
 */
@Composable
fun CodeCard(
    group: ItemGroup,
    strings: ButtonStrings,
    currency: String,
    onEdit: () -> Unit,
    scope: CoroutineScope
) {
    val context = LocalContext.current
    // Unlike the dialog, there is no isNew check here, because every card shows a saved code. The
    // image is built at 360 pixels and cached per code.
    val qrBitmap = remember(group.code) {
        createQrBitmap(360, "HTTPS://C.QRCODES.EXAMPLE/${group.code.uppercase()}")
    }

    // copied switches the copy button's label between the code and a check mark.
    var copied by remember { mutableStateOf(false) }

    // the copy confirmation goes away again after a moment
    LaunchedEffect(copied) {
        if (copied) {
            // Setting copied back to false restarts this effect, which then does nothing. A second
            // tap while the mark is showing leaves the key unchanged, so the two seconds still
            // count from the first tap.
            delay(2000)
            copied = false
        }
    }

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("code-card-${group.code}")
    ) {
        // The click handler sits on the column before the padding, so the whole padded area opens
        // the editor.
        Column(modifier = Modifier.clickable(onClick = onEdit).padding(12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (qrBitmap != null) {
                    Box(modifier = Modifier.size(72.dp)) { CodeImage(qrBitmap) }
                }
                Column(modifier = Modifier.weight(1f).padding(horizontal = 12.dp)) {
                    Text(group.code)
                    Text(group.name, color = ColorTokens.background)
                }
                TextButton(onClick = {
                    scope.launch {
                        // If the clipboard service is unavailable, the safe call skips the copy.
                        val clipboard = context.getSystemService(ClipboardManager::class.java)
                        // "code" is the clip's label. The clip's text is the raw code, not the
                        // uppercased text used in the QR link.
                        clipboard?.setPrimaryClip(ClipData.newPlainText("code", group.code))
                        copied = true
                    }
                }) {
                    Text(if (copied) "\u2713" else group.code)
                }
            }
            CodeTags(group, strings, currency)
        }
    }
}

/**
 * Builds display-only chips from a group's settings, in a fixed order: discount, tag A, tag B, the
 * globe flag, tag C, then count.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CodeTags(
    group: ItemGroup,
    strings: ButtonStrings,
    currency: String
) {
    val tags = buildList {
        // A percentage discount reads "+", the formatted amount and "%". Any other kind puts the
        // currency after the amount, which leaves a trailing space when the currency is empty.
        if (group.hasDiscount) {
            add(
                if (group.kind == "percentage") "+${format(group.discount)}%"
                else "+${format(group.discount)} $currency"
            )
        }
        if (group.flagA) add(strings.tagA)
        if (group.flagB) add(strings.tagB)
        if (group.flagC) add("\uD83C\uDF10")
        // This chip is added when flagD is false, unlike the other flags.
        if (!group.flagD) add(strings.tagC)
        // A count of 3 shows as "3×". Zero and negative counts add no chip.
        if (group.count > 0) add("${group.count}\u00d7")
    }
    // With no tags, neither the spacer nor the row is drawn, so the card ends right after its
    // header row.
    if (tags.isNotEmpty()) {
        Spacer(Modifier.height(8.dp))
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // The chips are disabled and their click does nothing. Setting disabledLabelColor
            // keeps their label in the screen's text color instead of the default dimmed one.
            tags.forEach { tag ->
                AssistChip(
                    onClick = {},
                    label = { Text(tag) },
                    enabled = false,
                    colors = AssistChipDefaults.assistChipColors(disabledLabelColor = ColorTokens.background)
                )
            }
        }
    }
}

/**
 * The message is formatted only after isLoggable passes, so suppressed debug output costs no
 * formatting. The format string takes exactly one argument.
 */
fun logDebug(tag: String, format: String, arg: Any?) {
    val fullTag = "TRuntime.$tag"
    if (Log.isLoggable(fullTag, Log.DEBUG)) {
        Log.d(fullTag, String.format(format, arg))
    }
}

/**
 * The exception goes to Log.e with the message, so its stack trace is logged too.
 */
fun logError(tag: String, message: String, e: Exception) {
    val fullTag = "TRuntime.$tag"
    if (Log.isLoggable(fullTag, Log.ERROR)) {
        Log.e(fullTag, message, e)
    }
}

/**
 * This file's screens in the compiled style, as other packages call them through [CodeUi] (the
 * code type, whose companion object this is).
 */
abstract class CodeScreens {
    /** [CodesContent] as the restaurant admin area's Codes tab. */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun CodesTab(viewModel: app.cart2.AuthViewModel, composer: androidx.compose.runtime.Composer, changed: Int) {
        // The composable lambda is cast to a function of Composer and Int and called with 0, so
        // the caller's changed value is not passed on.
        val content: @Composable () -> Unit = { CodesContent(viewModel) }
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }

    /** [CodeImage], called in the compiled style. */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun CodeImage(bitmap: Bitmap, composer: androidx.compose.runtime.Composer, changed: Int) {
        // The fully qualified name picks the top-level CodeImage composable and not this member of
        // the same name.
        val content: @Composable () -> Unit = { app.analytics.screen.CodeImage(bitmap) }
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }

    /** [app.shop.CodeDetails] (a code's setting chips, amounts in [currency]), called in the compiled style. */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun GroupHeader(code: app.menu.ItemGroup, strings: app.i18n.ButtonStrings, currency: String, composer: androidx.compose.runtime.Composer, changed: Int) {
        // The group, strings and currency are forwarded as given to CodeDetails in another
        // package.
        val content: @Composable () -> Unit = { app.shop.CodeDetails(code, strings, currency) }
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }
}
