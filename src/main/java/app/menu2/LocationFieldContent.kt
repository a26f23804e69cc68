/*
 * Draws the editor form for one food label held in a shared MutableState. Each field and each
 * category chip writes a copied CartItem back into that state, so the form and CategoryChips
 * always read the same current value. Nothing is stored until save passes the edited copy to
 * onSave or delete runs onDelete.
 */
package app.menu2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.analytics.screen.LabelIcon
import app.cart2.AuthViewModel
import app.i18n.ButtonStrings
import app.menu.CartItem
import app.shop.ShopLambda
import kotlinx.coroutines.CoroutineScope

/**
 * The food-label editor's form: the icon, the name and description, the category (allergen,
 * dietary or special), and delete (for a saved label, [isNew] false), cancel and save. The edits go
 * into [label]; save hands it to [onSave], delete runs [onDelete]. Save is off while the name is
 * blank or [saving].
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun LocationFieldContent(
    isNew: Boolean,
    strings: ButtonStrings,
    onDismiss: () -> Unit,
    onDelete: StateActionLambda,
    onSave: ShopLambda,
    label: MutableState<CartItem>,
    viewModel: AuthViewModel,
    saving: MutableState<Boolean>,
    scope: CoroutineScope,
) {
    Column(
        modifier = Modifier.padding(16.dp).testTag("label-editor"),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // A new label gets the add title; a saved one shows the labels title.
        Text(
            if (isNew) strings.addLabel else strings.labelsTitle,
            style = MaterialTheme.typography.titleMedium,
            fontWeight = FontWeight.SemiBold,
        )
        LabelIcon(label.value)
        // Each keystroke replaces the whole CartItem with a copy rather than changing it in place,
        // so the state holds a new value and the fields read it on the next composition.
        OutlinedTextField(
            value = label.value.name,
            onValueChange = { label.value = label.value.copy(name = it) },
            label = { Text(strings.labelNameLabel) },
            modifier = Modifier.fillMaxWidth().testTag("label-name"),
        )
        // A null description shows as empty. After any edit it is stored as a string, so clearing
        // the field leaves "" rather than null.
        OutlinedTextField(
            value = label.value.description.orEmpty(),
            onValueChange = { label.value = label.value.copy(description = it) },
            label = { Text(strings.labelDescriptionLabel) },
            minLines = 2,
            modifier = Modifier.fillMaxWidth().testTag("label-description"),
        )
        Text(strings.categoryLabel, fontWeight = FontWeight.Medium)
        CategoryChips(label, strings)
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            // Delete appears only for a saved label, because a new label has nothing to remove.
            if (!isNew) {
                TextButton(onClick = onDelete, modifier = Modifier.testTag("delete-label")) {
                    Text(strings.delete)
                }
            }
            TextButton(onClick = onDismiss) { Text(strings.cancel) }
            // Only the saved copy is trimmed, not the state. A name of "  Nuts " is saved as
            // "Nuts". A name made only of spaces keeps the button off because isNotBlank is false.
            Button(
                onClick = { onSave(label.value.copy(name = label.value.name.trim())) },
                enabled = label.value.name.isNotBlank() && !saving.value,
                modifier = Modifier.testTag("save-label"),
            ) {
                Text(strings.save)
            }
        }
    }
}

/** One chip a category; the label's category is the selected one. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CategoryChips(label: MutableState<CartItem>, strings: ButtonStrings) {
    Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        // The category is stored as one of these three fixed keys. A label whose category is
        // anything else shows no chip as selected.
        for ((key, title) in listOf(
            "allergen" to strings.allergenLabel,
            "dietary" to strings.dietaryLabel,
            "special" to strings.specialLabel,
        )) {
            // Tapping the chip that is already selected sets the same key again, so the chips
            // cannot clear the category.
            FilterChip(
                selected = label.value.category == key,
                onClick = { label.value = label.value.copy(category = key) },
                label = { Text(title) },
            )
        }
    }
}
