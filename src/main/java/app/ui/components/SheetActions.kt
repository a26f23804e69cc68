package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The action buttons at the foot of a bottom sheet, wrapped onto further lines when they don't fit. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SheetActions(content: @Composable () -> Unit) {
    // Buttons that don't fit the width wrap to a new line; 8 dp separates them along a line and
    // between lines.
    FlowRow(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        content()
    }
}
