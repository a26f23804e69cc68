/*
 * Lays out one label-value line of a details sheet as a full-width row with a little vertical
 * padding, the label muted in a fixed-width column and the value in medium weight.
 */
package app.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.AppColors

/** One labelled line of a details sheet: the muted [label] and its [value] beside it. */
@Composable
fun DetailRow(label: String, value: String) {
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        // The fixed 120 dp width starts every stacked row's value at the same place, so a long
        // label wraps inside its column rather than pushing the value aside.
        Text(label, Modifier.width(120.dp), color = AppColors.muted, style = MaterialTheme.typography.bodyMedium)
        Text(value, fontWeight = FontWeight.Medium, style = MaterialTheme.typography.bodyMedium)
    }
}
