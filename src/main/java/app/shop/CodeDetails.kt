package app.shop

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.i18n.ButtonStrings
import app.menu.ItemGroup
import app.ui.ColorTokens

/**
 * A code's settings as chips under its card: the service fee (a percentage, or an amount in
 * [currency]), the custom menu, the delivery override, the menu languages and the use count.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CodeDetails(code: ItemGroup, strings: ButtonStrings, currency: String) {
    val tags = buildList {
        if (code.serviceFeeEnabled) {
            // The fee shows as "+5%" for the percentage type, and as "+5" followed by the currency
            // for any other type.
            val amount = feeAmount(code.serviceFeeValue)
            add(if (code.serviceFeeType == "percentage") "+$amount%" else "+$amount $currency")
        }
        if (code.hasMenu) add(strings.tagA)
        if (code.deliveryConfigOverride) add(strings.tagB)
        if (code.menuLanguagesEnabled) add("\uD83C\uDF10")
        // A use count of zero or below adds no chip; a count of 3 shows as "3×".
        if (code.usageCount > 0) add("${code.usageCount}\u00d7")
    }
    // With no chips, neither the spacer nor the row is composed, so the card gets no extra gap.
    if (tags.isNotEmpty()) {
        Spacer(Modifier.height(8.dp))
        FlowRow(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            // The chips only show the settings; they are disabled and take no taps.
            tags.forEach { tag ->
                AssistChip(
                    onClick = {},
                    label = { Text(tag) },
                    enabled = false,
                    colors = AssistChipDefaults.assistChipColors(disabledLabelColor = ColorTokens.muted),
                )
            }
        }
    }
}

/** A fee without a fraction shows as a whole number (5.0 as "5"). */
private fun feeAmount(value: Double): String =
    if (value % 1.0 == 0.0) value.toLong().toString() else value.toString()
