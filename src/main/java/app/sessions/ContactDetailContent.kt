/*
 * Draws one of two unrelated composable bodies, chosen by kind, from one set of loosely typed
 * fields. Kind 0 lays out a cart line: a price, name and amount row, a summary of options, addons
 * and attributes, filled-in custom fields, a status row and an action button. Kind 1 places a
 * childless Layout and then a text field's selection toolbar, handles and cursor handle. Each
 * public constructor fixes kind, so invoke can cast the shared fields back to the types that
 * constructor stored.
 */
package app.sessions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.SelectionToolbarAndHandles
import androidx.compose.foundation.text.TextFieldCursorHandle
import androidx.compose.foundation.text.TextFieldState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.orders.CartLine
import app.orders.ChecklistItem
import app.orders.ui.CardComponentsKt
import app.orders.ui.OrderComposables
import app.orders.ui.PriceFormat
import app.strings.Account2

// kind 0 renders a cart line card, kind 1 the selection handles of a text field
class ContactDetailContent private constructor(
    private val kind: Int,
    private val info: Any,
    private val changed: Int,
    private val showDivider: Boolean,
    private val loading: Boolean,
    private val onClick: (Nothing) -> Any?,
    private val selected: Any,
    private val query: Any,
    private val payload: Any,
    private val source: Any
) : @Composable () -> Unit {

    /**
     * Puts each argument in its matching slot under kind 0, so the casts in the kind 0 branch find
     * a CartLine, a ChecklistItem, a String query, an Account2 payload and a String source.
     */
    constructor(
        info: CartLine,
        changed: Int,
        showDivider: Boolean,
        loading: Boolean,
        onClick: ActionButtonHandler,
        selected: ChecklistItem,
        query: String,
        payload: Account2,
        source: String
    ) : this(0, info, changed, showDivider, loading, onClick, selected, query, payload, source)

    /**
     * Stores the text field arguments in slots named for kind 0: manager in info, state in
     * selected, value in query, density in payload, offsetMapping in source, onTextLayout in
     * onClick, showHandleAndMagnifier in showDivider and readOnly in loading.
     */
    constructor(
        manager: TextFieldSelectionManager,
        state: TextFieldState,
        showHandleAndMagnifier: Boolean,
        readOnly: Boolean,
        onTextLayout: (TextLayoutResult) -> Unit,
        value: TextFieldValue,
        offsetMapping: OffsetMapping,
        density: Density,
        changed: Int
    ) : this(1, manager, changed, showHandleAndMagnifier, readOnly, onTextLayout, state, value, density, offsetMapping)

    @Composable
    override fun invoke() {
        when (kind) {
            0 -> {
                val info = info as CartLine
                val labels = selected as ChecklistItem
                Column(modifier = Modifier.padding(10.dp)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = PriceFormat.format(info.price, info.weighed == true),
                            modifier = Modifier.padding(end = 8.dp),
                            fontWeight = FontWeight.Bold
                        )
                        // falls back to the translated product code when the line has no name
                        val name = info.name ?: labels.names[info.productCode] ?: info.productCode
                        // When showDivider is set, the name is drawn red with a strike-through,
                        // and the amount gets the same treatment at 70% alpha.
                        Text(
                            text = name,
                            modifier = Modifier.weight(1f),
                            color = if (showDivider) Color(0xFFEF4444) else Color.Unspecified,
                            textDecoration = if (showDivider) TextDecoration.LineThrough else null
                        )
                        Text(
                            text = CardComponentsKt.formatAmount(info.amount, query as String),
                            color = if (showDivider) Color(0xFFEF4444).copy(alpha = 0.7f) else Color.Unspecified,
                            fontWeight = FontWeight.SemiBold,
                            textDecoration = if (showDivider) TextDecoration.LineThrough else null
                        )
                    }
                    // Keys with no entry in labels.names are shown as the raw key.
                    val translate: (String) -> String = { key -> labels.names[key] ?: key }
                    // Adds at most one part for options and one for addons, skipping null or empty
                    // ones, plus one part per attribute. For example, options [L], addons [x, y]
                    // and attributes {color: [red]}, with no labels, give "L · x, y · color: red".
                    val summary = buildList {
                        info.options?.values?.takeIf { it.isNotEmpty() }?.let {
                            add(it.joinToString(", ", transform = translate))
                        }
                        info.addons?.takeIf { it.isNotEmpty() }?.let {
                            add(it.joinToString(", ", transform = translate))
                        }
                        info.attributes?.forEach { (key, values) ->
                            val label = translate(key)
                            add("$label: ${values.joinToString(", ", transform = translate)}")
                        }
                    }
                    if (summary.isNotEmpty()) {
                        Text(
                            text = summary.joinToString(" \u00b7 "),
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
                            style = MaterialTheme.typography.labelSmall
                        )
                    }
                    val fields = info.fields
                    if (fields != null) {
                        for (field in fields) {
                            // A null value is treated like an empty one, so the file key is tried
                            // next.
                            var value = field.value ?: ""
                            if (value.isEmpty()) {
                                // show only the file name of an uploaded file
                                value = (field.fileKey ?: "").substringAfterLast('/')
                            }
                            // Fields with neither a value nor a file name are not shown, and this
                            // includes a file key that ends in a slash.
                            if (value.isEmpty()) continue
                            // The label falls back to the field id when it is null.
                            Text(
                                text = "✎ ${field.label ?: field.fieldId}: $value",
                                color = Color(0xFF6D28D9),
                                style = MaterialTheme.typography.labelSmall
                            )
                        }
                    }
                    Spacer(Modifier.height(6.dp))
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        OrderComposables.StatusIcon(payload as Account2, source as String)
                        Spacer(Modifier.weight(1f))
                        // The spinner appears only while loading, and the same flag disables the
                        // action button below.
                        if (loading) {
                            CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
                        }
                    }
                    Spacer(Modifier.height(6.dp))
                    // The button is enabled exactly when not loading, and it receives changed and
                    // showDivider as they were passed in.
                    OrderComposables.ActionButton(changed, showDivider, !loading, onClick as ActionButtonHandler)
                }
            }
            else -> {
                // In this branch showDivider holds showHandleAndMagnifier and loading holds
                // readOnly, as the second constructor stored them.
                val manager = info as TextFieldSelectionManager
                val state = selected as TextFieldState
                // The layout has no children, so all of its measuring comes from
                // TextFieldMeasurePolicy. That policy is built from the state, the layout
                // callback, the value, the offset mapping, the density and changed.
                @Suppress("UNCHECKED_CAST")
                Layout(
                    content = {},
                    measurePolicy = TextFieldMeasurePolicy(
                        state,
                        onClick as (TextLayoutResult) -> Unit,
                        query as TextFieldValue,
                        source as OffsetMapping,
                        payload as Density,
                        changed
                    )
                )
                // The toolbar and handles are enabled only when a handle is active, the layout
                // coordinates exist and are attached, and handles are allowed. The null check
                // comes before the !!, so that line cannot throw.
                SelectionToolbarAndHandles(
                    manager,
                    state.handleState != HandleState.None &&
                        state.layoutCoordinates != null &&
                        state.layoutCoordinates!!.isAttached &&
                        showDivider
                )
                // The cursor handle is added only in cursor mode, for an editable field with
                // handles allowed.
                if (state.handleState == HandleState.Cursor && !loading && showDivider) {
                    TextFieldCursorHandle(manager)
                }
            }
        }
    }
}
