package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.i18n.ButtonStrings
import app.menu.PricingRule
import app.menu.ProductDraft
import app.menu.WorkingPeriod

/**
 * The body of one pricing rule's card (the rule at [index] of the dish's rules): its kind (a
 * discount in percent or a fixed price), the amount, the time window and a delete button. Every
 * edit hands a new dish to [onUpdate].
 */
fun PricingRuleContent(
    rule: PricingRule,
    s: ButtonStrings,
    onUpdate: (ProductDraft) -> Unit,
    draft: ProductDraft,
    index: Int,
): @Composable ColumnScope.() -> Unit = {
    fun put(updated: PricingRule) {
        onUpdate(draft.copy(pricing = draft.pricing.mapIndexed { i, r -> if (i == index) updated else r }))
    }
    val percent = rule.mode == "percent"
    PricingRuleFields(rule, s, percent, ::put, onUpdate, draft, index)
}

@Composable
private fun PricingRuleFields(
    rule: PricingRule,
    s: ButtonStrings,
    percent: Boolean,
    put: (PricingRule) -> Unit,
    onUpdate: (ProductDraft) -> Unit,
    draft: ProductDraft,
    index: Int,
) {
    Column(Modifier.padding(12.dp)) {
        Text(rule.label ?: s.happyHourTitle)
        Row {
            FilterChip(
                selected = percent,
                onClick = { put(rule.copy(mode = "percent")) },
                label = { Text(s.percent) },
                modifier = Modifier.padding(end = 6.dp),
            )
            FilterChip(
                selected = !percent,
                onClick = { put(rule.copy(mode = "absolute")) },
                label = { Text(s.price) },
            )
        }
        // Percent rules keep their amount in discountPercent, fixed-price rules in price.
        val amount = if (percent) rule.discountPercent else rule.price
        OutlinedTextField(
            value = amount?.let { if (it % 1.0 == 0.0) it.toLong().toString() else it.toString() } ?: "",
            onValueChange = { text ->
                val v = text.trim().replace(',', '.').toDoubleOrNull()
                put(if (percent) rule.copy(discountPercent = v) else rule.copy(price = v))
            },
            label = { Text(if (percent) s.percent else s.price) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        // Only the first window of the rule's schedule is edited here.
        val window = rule.schedule?.firstOrNull() ?: WorkingPeriod()
        Row(verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(
                value = window.open,
                onValueChange = { put(rule.copy(schedule = listOf(window.copy(open = it)) + (rule.schedule?.drop(1) ?: emptyList()))) },
                label = { Text(s.fromLabel) },
                singleLine = true,
                modifier = Modifier.weight(1f),
            )
            Spacer(Modifier.width(8.dp))
            OutlinedTextField(
                value = window.close,
                onValueChange = { put(rule.copy(schedule = listOf(window.copy(close = it)) + (rule.schedule?.drop(1) ?: emptyList()))) },
                label = { Text(s.toLabel) },
                singleLine = true,
                modifier = Modifier.weight(1f),
            )
        }
        TextButton(onClick = { onUpdate(draft.copy(pricing = draft.pricing.filterIndexed { i, _ -> i != index })) }) {
            Text(s.delete)
        }
    }
}
