/*
 * Renders a single Text label chosen by kind from the ButtonStrings fields, exposed as a
 * (Composer, Int) function so an instance can fill a button or another composable slot. Kinds 0 to
 * 28 each map to one field, and any other value shows the empty label. Several kinds share a
 * field: 3 and 7 show the deduct label, 4 and 5 the earn label, 23 and 25 the salty label, and 27
 * and 28 the add label.
 */
package app.menu2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.i18n.ButtonStrings
import kotlin.jvm.functions.Function2

/**
 * Text labels of the menu screen; [kind] selects which string of [item] is shown.
 */
class CustomMenuLabels(val item: ButtonStrings,
                       val kind: Int) : Function2<Composer, Int, Unit> {

    /**
     * kind is fixed at construction, so one instance always shows the same field, though its
     * string is read from item on each composition. Negative kinds and kinds above 28 fall through
     * to emptyLabel.
     */
    private val content: @Composable () -> Unit = {
        when (kind) {
            0 -> Text(text = item.saveLabel)
            1 -> Text(text = item.deleteLabel)
            2 -> Text(text = item.giftPointsLabel)
            3 -> Text(text = item.deductPointsLabel)
            4 -> Text(text = item.earnPointsLabel)
            5 -> Text(text = item.earnPointsLabel)
            6 -> Text(text = item.startMenuLabel)
            7 -> Text(text = item.deductPointsLabel)
            8 -> Text(text = item.buyWithPointsLabel)
            9 -> Text(text = item.deliveryFeeLabel)
            10 -> Text(text = item.levelLabel)
            11 -> Text(text = item.minimumPurchaseLabel)
            12 -> Text(text = item.titleLabel)
            13 -> Text(text = item.subtitleLabel)
            14 -> Text(text = item.descriptionLabel)
            15 -> Text(text = item.summaryLabel)
            16 -> Text(text = item.detailsLabel)
            // Kinds 17 to 19 read from the nested options object rather than directly from item.
            17 -> Text(text = item.options.firstLabel)
            18 -> Text(text = item.options.secondLabel)
            19 -> Text(text = item.options.thirdLabel)
            20 -> Text(text = item.excludeLabel)
            21 -> Text(text = item.originalLabel)
            22 -> Text(text = item.sweetLabel)
            23 -> Text(text = item.saltyLabel)
            24 -> Text(text = item.noneLabel)
            25 -> Text(text = item.saltyLabel)
            26 -> Text(text = item.iceLabel)
            27 -> Text(text = item.addLabel)
            28 -> Text(text = item.addLabel)
            else -> Text(text = item.emptyLabel)
        }
    }

    // A composable lambda is compiled to a (Composer, Int) function, so it can be run with the given composer.
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
