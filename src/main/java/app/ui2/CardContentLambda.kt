/*
 * Draws the inside of one product-form card, choosing by kind among a media row, an editable
 * variant group and a pricing rule editor. Each public constructor fixes the kind and only
 * reorders the same arguments, so data holds the matching DishMedia, VariantGroup or PricingRule.
 * invoke wraps the chosen layout in a composable lambda and runs it with the caller's composer and
 * changed flags. No edit happens here: each click or keystroke goes to a callback object built
 * from the captured formState and onChange.
 */
package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.FilterChip
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import components.ButtonLabelLambda
import components.TextLabelLambda
import editing.FieldEditCallback
import app.menu.DishMedia
import model.MenuProduct
import app.menu.PricingRule
import app.menu.VariantGroup
import app.i18n.ButtonStrings
import theme.AppColors
import ui.Formatting
import ui.PriceField

/**
 * Card body for one entry of the product form: a media entry (kind 0),
 * a variant group (kind 1) or a pricing rule (kind 2).
 */
class CardContentLambda private constructor(
    private val kind: Int,
    private val index: Int,
    private val data: Any,
    private val strings: ButtonStrings,
    private val formState: MenuProduct,
    private val onChange: (formState: MenuProduct) -> Unit,
) : Function3<ColumnScope, Composer, Int, Unit> {

    /**
     * Kind 0, a media entry; index 0 marks the primary entry.
     */
    constructor(
        index: Int,
        media: DishMedia,
        strings: ButtonStrings,
        formState: MenuProduct,
        onChange: (formState: MenuProduct) -> Unit,
    ) : this(0, index, media, strings, formState, onChange)

    /**
     * Kind 2, a pricing rule; the parameter order differs from the other constructors, so
     * positional callers must follow this order.
     */
    constructor(
        rule: PricingRule,
        strings: ButtonStrings,
        onChange: (formState: MenuProduct) -> Unit,
        formState: MenuProduct,
        index: Int,
    ) : this(2, index, rule, strings, formState, onChange)

    /**
     * Kind 1, a variant group whose nested variants are edited in place.
     */
    constructor(
        group: VariantGroup,
        onChange: (formState: MenuProduct) -> Unit,
        formState: MenuProduct,
        index: Int,
        strings: ButtonStrings,
    ) : this(1, index, group, strings, formState, onChange)

    /**
     * p1 is not read; the layouts get scope functions such as weight from the Row and Column they
     * open.
     */
    override fun invoke(p1: ColumnScope, composer: Composer, changed: Int) {
        // The body is source-style Compose: it runs as a composable lambda (the call-style bridge).
        val body: @Composable () -> Unit = {
        when (kind) {
            0 -> {
                // Skips only when the masked changed bits equal the given pattern and the composer
                // reports it may skip; otherwise the layout is emitted again. The other two kinds
                // use the same test.
                if ((changed and 0b1010001) == 0b0010000 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
            Row(Modifier.padding(10.dp), verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1.0f)) {
                    val ext0 = (data as DishMedia)
                    // Example: index 0 with url "a.jpg" shows "a.jpg · " followed by
                    // strings.primarySuffix in the heavier weight; later entries show only the
                    // url.
                    Text(
                        if (index == 0) {
                            "${ext0.url} · ${strings.primarySuffix}"
                        } else {
                            // A null url on a non-primary entry shows an empty text.
                            ext0.url ?: ""
                        },
                        fontWeight = if (index == 0) FontWeight.Y else FontWeight.M,
                    )
                    // The caption line appears only when ext is non-null and is cut to one line.
                    ext0.ext?.let { ext ->
                        Text(
                            ext,
                            color = AppColors.caption,
                            maxLines = 1,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }
                // The primary entry at index 0 gets no text button, while the icon button below is
                // shown for every entry.
                if (index != 0) {
                    TextButton(onClick = ListItemRemover(index, formState, onChange)) {
                        ButtonLabelLambda(strings, 12).invoke(this, currentComposer, 0)
                    }
                }
                IconButton(onClick = ListItemRemover(onChange, formState, index, 1), content = CardIcons.mediaRowIcon)
            }
                }
            } 1 -> {
                if ((changed and 0b1010001) == 0b0010000 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
            Column(Modifier.padding(10.dp)) {
                // The group name field writes back through FieldEditCallback, keyed by the group's
                // index in the form.
                val ext0 = (data as VariantGroup)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    OutlinedTextField(
                        value = ext0.name,
                        onValueChange = FieldEditCallback(onChange, formState, index, ext0, 1),
                        modifier = Modifier.weight(1.0f),
                        label = { TextLabelLambda(strings, 22).invoke(currentComposer, 0) },
                        singleLine = true,
                    )
                    IconButton(onClick = ListItemRemover(onChange, formState, index, 2), content = CardIcons.groupRowIcon)
                }
                // Each row passes both the group index and the variant index i, so an edit
                // replaces that variant inside that group.
                ext0.variants.forEachIndexed { i, variant ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        OutlinedTextField(
                            value = variant.name,
                            onValueChange = CardFieldCallback(onChange, formState, index, ext0, i, variant, 0),
                            modifier = Modifier.weight(1.0f),
                            label = { TextLabelLambda(strings, 23).invoke(currentComposer, 0) },
                            singleLine = true,
                        )
                        Spacer(Modifier.width(6.dp))
                        OutlinedTextField(
                            value = if (variant.price == 0.0) "" else (Formatting.formatPrice(variant.price)),
                            onValueChange = CardFieldCallback(onChange, formState, index, ext0, i, variant, 1),
                            modifier = Modifier.width(110.dp),
                            label = { TextLabelLambda(strings, 24).invoke(currentComposer, 0) },
                            singleLine = true,
                        )
                        IconButton(onClick = ItemEditLambda(onChange, formState, index, ext0, i), content = CardIcons.variantRowIcon)
                    }
                }
                // Placed after the loop, so it appears once per group even when variants is empty.
                TextButton(onClick = UnitSwitchAction(onChange, formState, index, ext0, 2)) {
                    ButtonLabelLambda(strings, 14).invoke(this, currentComposer, 0)
                }
            }
                }
            } else -> {
                if ((changed and 0b1010001) == 0b0010000 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
            Column(Modifier.padding(10.dp)) {
                Row {
                    val ext0 = (data as PricingRule)
                    // Selection compares mode with fixed strings; a mode that is neither "percent"
                    // nor "absolute" selects no chip.
                    FilterChip(
                        selected = (ext0.mode == "percent"),
                        onClick = UnitSwitchAction(onChange, formState, index, ext0, 0),
                        label = ChipLabels.percentLabel,
                        modifier = Modifier.padding(end = 6.dp),
                    )
                    FilterChip(
                        selected = (ext0.mode == "absolute"),
                        onClick = UnitSwitchAction(onChange, formState, index, ext0, 1),
                        label = { TextLabelLambda(strings, 29).invoke(currentComposer, 0) },
                    )
                    Spacer(Modifier.weight(1.0f))
                    TextButton(onClick = ListItemRemover(onChange, formState, index, 6)) {
                        ButtonLabelLambda(strings, 23).invoke(this, currentComposer, 0)
                    }
                }
                val ext0 = (data as PricingRule)
                // Only "percent" shows the percent input; every other mode, including an unknown
                // one, shows the price input.
                if (ext0.mode == "percent") {
                    // A null discountPercent shows an empty field; NumericInputLambda kind 0 is
                    // the handler given for this field.
                    PriceField.numberInput(
                    strings.percent,
                    (ext0.discountPercent?.let { Formatting.formatPrice(it.toDouble()) } ?: ""),
                    NumericInputLambda(onChange, formState, index, ext0, 0),
                    true,
                )
                } else {
                    // Same pattern for the price, with NumericInputLambda kind 1 and an empty
                    // field for a null price.
                    PriceField.numberInput(
                    strings.price,
                    (ext0.price?.let { Formatting.formatPrice(it.toDouble()) } ?: ""),
                    NumericInputLambda(onChange, formState, index, ext0, 1),
                    true,
                )
                }
            }
                }
            }
        }
        }
        // The composable lambda is called in its (Composer, Int) form with the composer and
        // changed flags this object received.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, changed)
    }
}
