package app.stock

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.i18n.ButtonStrings
import app.menu.DishProductAttrs

/**
 * The storage condition chips of a dish's stock section: "none" (no condition) and one chip per
 * entry of [options] (stored value to label); picking one hands new attributes to [onChange].
 */
fun StorageContent(
    attrs: DishProductAttrs,
    onChange: (DishProductAttrs) -> Unit,
    s: ButtonStrings,
    options: Map<String, String>,
    kind: Int,
): @Composable RowScope.() -> Unit = {
    FilterChip(
        selected = attrs.storageCondition == null,
        onClick = { onChange(attrs.copy(storageCondition = null)) },
        label = { Text(s.noneLabel) },
        modifier = Modifier.padding(end = 6.dp),
    )
    for ((value, label) in options) {
        // Options appear in map order. When storageCondition holds a value not in options, no chip
        // is selected, not even "none".
        FilterChip(
            selected = attrs.storageCondition == value,
            onClick = { onChange(attrs.copy(storageCondition = value)) },
            label = { Text(label) },
            modifier = Modifier.padding(end = 6.dp),
        )
    }
}
