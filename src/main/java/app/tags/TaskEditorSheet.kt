/*
 * Two Compose sheet bodies: a task editor and an order detail view. TaskEditorSheet holds no field
 * state of its own; it reads and writes MutableState and SnapshotStateList holders owned by the
 * caller, and hands the values out only through onSave. OrderDetailSheet is read-only. It renders
 * an OrderSheetState and OrderSummary as a header, an optional banner, then a loading, error or
 * detail body, the order actions and a message. Every user action in both sheets is forwarded to a
 * callback, so the caller must update state for any change to appear.
 */
package app.tags

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Label
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.i18n.OrderStrings
import app.menu.ShiftTag
import app.orders.OrderItem
import app.orders.OrderItemOptions
import app.orders.OrderSheetState
import app.orders.OrderSummary
import app.orders.ui.OrderActions
import app.orders.ui.OrderHeader
import app.orders.ui.OrderItemRow
import app.orders.ui.StatusChip
import app.orders.ui.formatMoney
import app.orders.ui.itemStatus
import app.i18n.ButtonStrings
import app.strings.TaskStrings
import app.theme.TextSecondary

/**
 * Edits write straight into the caller's holders, so the caller sees each keystroke at once and
 * decides when to reset them. onSave receives title, description, tag ids, priority and due date
 * in that order. showDatePicker is only ever set to true here; the caller has to show a picker,
 * write dueDate and reset the flag.
 */
@OptIn(ExperimentalLayoutApi::class, ExperimentalMaterial3Api::class)
@Composable
internal fun TaskEditorSheet(
    strings: TaskStrings,
    isNew: Boolean,
    onDelete: () -> Unit,
    onSave: (String, String, List<String>, String, String) -> Unit,
    buttonStrings: ButtonStrings,
    title: MutableState<String>,
    selectedTags: SnapshotStateList<String>,
    description: MutableState<String>,
    priority: MutableState<String>,
    dueDate: MutableState<String>,
    options: List<ShiftTag>,
    onAddTag: () -> Unit,
    showDatePicker: MutableState<Boolean>
) {
    // imePadding sits inside verticalScroll, so the keyboard inset becomes extra scrollable space
    // at the bottom and the lower fields can be scrolled above the keyboard.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .padding(bottom = 24.dp)
            .verticalScroll(rememberScrollState())
            .imePadding()
            .testTag("task-editor"),
        verticalArrangement = Arrangement.spacedBy(14.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = strings.title,
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.titleLarge
            )
            // Deleting is only offered for an existing task; when isNew is true the button is not
            // composed at all.
            if (!isNew) {
                IconButton(
                    onClick = onDelete,
                    modifier = Modifier.testTag("task-delete")
                ) {
                    Icon(Icons.Default.Delete, contentDescription = buttonStrings.delete)
                }
            }
            // Save stays disabled while the title is empty or whitespace only. toList() passes a
            // new list, so later chip toggles don't alter what onSave received.
            Button(
                onClick = {
                    onSave(title.value, description.value, selectedTags.toList(), priority.value, dueDate.value)
                },
                modifier = Modifier.testTag("task-save"),
                enabled = title.value.isNotBlank()
            ) {
                Text(buttonStrings.save)
            }
        }
        OutlinedTextField(
            value = title.value,
            onValueChange = { v -> title.value = v },
            modifier = Modifier.fillMaxWidth().testTag("task-title-field"),
            label = { Text(strings.titleHint) },
            singleLine = true
        )
        // The description field grows from two to five visible lines and scrolls inside itself
        // after that.
        OutlinedTextField(
            value = description.value,
            onValueChange = { v -> description.value = v },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(strings.descriptionHint) },
            maxLines = 5,
            minLines = 2
        )

        Text(
            text = strings.tagsLabel,
            color = TextSecondary,
            style = MaterialTheme.typography.labelLarge
        )
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // One chip per option, with the selection stored as option ids rather than names.
            // checked is read during composition, and the change to selectedTags triggers
            // recomposition, which refreshes it. add runs only when the id is absent, so this path
            // never creates duplicates.
            for (opt in options) {
                val checked = selectedTags.contains(opt.id)
                FilterChip(
                    selected = checked,
                    onClick = {
                        if (checked) selectedTags.remove(opt.id) else selectedTags.add(opt.id)
                    },
                    label = { Text(text = opt.name) },
                    leadingIcon = { Icon(Icons.Default.Label, contentDescription = null) }
                )
            }
            // This chip only calls onAddTag; a new tag shows up once the caller adds it to
            // options.
            AssistChip(
                onClick = onAddTag,
                label = { Text(strings.newTag) },
                leadingIcon = { Icon(Icons.Default.Add, contentDescription = null) }
            )
        }

        Text(
            text = strings.priorityLabel,
            color = TextSecondary,
            style = MaterialTheme.typography.labelLarge
        )
        // Priority is kept as the raw strings "normal" and "high". Any other stored value,
        // including an empty one, leaves both chips unselected until the user picks one.
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            val isNormal = (priority.value == "normal")
            FilterChip(
                selected = isNormal,
                onClick = { priority.value = "normal" },
                label = { Text(strings.priorityNormal) }
            )
            val isHigh = (priority.value == "high")
            FilterChip(
                selected = isHigh,
                onClick = { priority.value = "high" },
                label = { Text(strings.priorityHigh) },
                modifier = Modifier.testTag("task-priority-high")
            )
        }

        Text(
            text = strings.dueDateLabel,
            color = TextSecondary,
            style = MaterialTheme.typography.labelLarge
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label is the dueDate string exactly as stored, with no formatting, and tapping
            // it only raises the picker flag.
            OutlinedButton(
                onClick = { showDatePicker.value = true },
                modifier = Modifier.testTag("task-duedate")
            ) {
                Text(dueDate.value)
            }
            // Clear appears only while a due date is set. Setting it to an empty string hides this
            // button again on the next recomposition.
            if (!dueDate.value.isBlank()) {
                Button(onClick = { dueDate.value = "" }) {
                    Text(strings.clearDueDate)
                }
            }
        }
    }
}

/**
 * The sheet takes the order from summary and, once loaded, from state.detail. It shows item
 * selection from state.selectedItemIds and reports every action through callbacks. isSuccess picks
 * the banner's color and text, while summary.showBanner decides whether the banner appears at all.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun OrderDetailSheet(
    state: OrderSheetState,
    summary: OrderSummary,
    isSuccess: Boolean,
    strings: OrderStrings,
    onAccept: () -> Unit,
    onReject: () -> Unit,
    onMarkReady: () -> Unit,
    onComplete: () -> Unit,
    onClose: () -> Unit,
    onBannerAction: () -> Unit,
    currency: String,
    itemOptions: OrderItemOptions,
    onItemToggle: (OrderItem, Boolean) -> Unit
) {
    // testTagsAsResourceId exposes the testTag values of this subtree as resource ids to UI
    // automation tools.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .semantics { testTagsAsResourceId = true }
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState())
    ) {
        // The loaded detail's status wins over the summary's. While loading, after an error, or
        // when detail has no status, the summary's value is used, and it may still be null.
        val status = state.detail?.status ?: summary.status
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = strings.orderPrefix + summary.number,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleLarge
                    )
                    val tableName = summary.tableName
                    // The table name is shown in parentheses only when it is present and not
                    // blank.
                    if (tableName != null && !tableName.isBlank()) {
                        Spacer(modifier = Modifier.width(6.dp))
                        Text(
                            text = "(" + tableName + ")",
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
                Text(
                    text = summary.createdAt,
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                    style = MaterialTheme.typography.labelSmall
                )
            }
            // A blank status is shown as a new order
            StatusChip(strings, status?.let { if (it.isBlank()) "new" else it })
            IconButton(onClick = onClose) {
                Icon(Icons.Default.Close, contentDescription = null)
            }
        }
        // The banner background is one of two fixed colors chosen by isSuccess, drawn at 10%
        // alpha.
        if (summary.showBanner) {
            Spacer(modifier = Modifier.height(8.dp))
            Surface(
                shape = RoundedCornerShape(8.dp),
                color = Color(if (isSuccess) 0xFF22C55E else 0xFFEF4444).copy(alpha = 0.1f)
            ) {
                Row(
                    modifier = Modifier.padding(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = if (isSuccess) strings.bannerSuccess else strings.bannerFailure,
                        modifier = Modifier.weight(1f)
                    )
                    TextButton(onClick = onBannerAction) {
                        Text(strings.bannerAction)
                    }
                }
            }
        }
        HorizontalDivider(modifier = Modifier.padding(vertical = 12.dp))
        val error = state.error
        val detail = state.detail
        // Loading takes precedence over an error, and an error over detail. With none of the
        // three, the body is empty, but the actions and message below are still composed.
        if (state.isLoading) {
            Box(
                modifier = Modifier.fillMaxWidth().height(200.dp),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
        } else if (error != null) {
            Text(
                text = strings.error + ": " + error,
                color = MaterialTheme.colorScheme.error
            )
        } else if (detail != null) {
            OrderHeader(strings, detail, state.note)
            Text(
                text = strings.items,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleMedium
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Each row's checkbox reflects state.selectedItemIds. A toggle is only reported
            // through onItemToggle, so the row changes only after the caller updates that set.
            for (item in detail.items) {
                val selected = state.selectedItemIds.contains(item.id)
                OrderItemRow(strings, item, currency, itemOptions, selected, { checked -> onItemToggle(item, checked) })
                Spacer(modifier = Modifier.height(8.dp))
            }
            HorizontalDivider(modifier = Modifier.padding(vertical = 12.dp))
            // Cancelled and rejected items don't count towards the total
            val activeItems = detail.items.filter { !listOf("cancelled", "rejected").contains(itemStatus(it)) }
            // The total sums item.total over active items only. For example, items of 12.50
            // (active), 4.00 (cancelled) and 3.00 (active) give 15.50. The surcharge is not added
            // here and is shown on its own row.
            var total = 0.0
            for (item in activeItems) {
                total += item.total
            }
            Row {
                Text(
                    text = strings.total,
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.titleMedium
                )
                Text(
                    text = formatMoney(total, currency),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium
                )
            }
            // The surcharge row appears only for a positive amount; zero or negative surcharges
            // are hidden.
            if (detail.surcharge > 0.0) {
                Row {
                    Text(
                        text = strings.surcharge,
                        modifier = Modifier.weight(1f),
                        color = MaterialTheme.colorScheme.error
                    )
                    Text(
                        text = "+" + formatMoney(detail.surcharge, currency),
                        color = MaterialTheme.colorScheme.error
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        // Actions are composed in every body state, including loading and error. They receive the
        // possibly null status and state.actionInProgress.
        OrderActions(strings, status, state.actionInProgress, onAccept, onReject, onMarkReady, onComplete)
        val message = state.message
        // The message is shown below the actions whenever the state carries one, whatever the body
        // state.
        if (message != null) {
            Spacer(modifier = Modifier.height(12.dp))
            Surface(
                shape = RoundedCornerShape(8.dp),
                color = MaterialTheme.colorScheme.primary.copy(alpha = 0.12f)
            ) {
                Text(text = message, modifier = Modifier.padding(12.dp))
            }
        }
        Spacer(modifier = Modifier.height(24.dp))
    }
}
