/*
 * Holds every argument of one DetailSection call and replays that call when invoked as a
 * two-argument composable, forwarding the stored changed flags. The runtime's second argument is
 * only cast to Number and otherwise unused.
 */
package app.menu2

import app.analytics.screen.ItemComposables
import app.i18n.ButtonStrings
import app.menu.DishSummary
import app.register.ActionLambda
import app.shop.ShopActionLambda
import kotlin.jvm.internal.Lambda
import app.remote.ComposeRuntime
import runtime.ComposerImpl

class DetailSectionLambda(
    val model: DishSummary,
    val s: ButtonStrings,
    val title: String,
    val description: String,
    val priceLabel: String,
    val imageUrl: String,
    val cartTextState: Boolean,
    val saving: Boolean,
    val barcodeValue: Boolean,
    val alergens: Boolean,
    val firstLine: Boolean,
    val weight: ActionLambda,
    val stableWeight: StatusMerger,
    val callback: StatusMerger,
    val viewModel: OrderScreenState,
    val arg1: OrderScreenState,
    val arg2: OrderScreenState,
    val scope: ShopActionLambda,
    val dp: Int,
    val changed1: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Uses the field dp, with its lowest bit forced on, as the first changed-flags value, and
     * changed1 as the second. v2 must still be a Number, or the cast throws.
     */
    override fun invoke(v1: Any?, v2: Any?): Any? {
        val composer = v1 as ComposerImpl
        (v2 as Number).toInt()
        val changed = ComposeRuntime.updateChangedFlags(dp or 1)
        val changedNext = ComposeRuntime.updateChangedFlags(changed1)
        ItemComposables.DetailSection(model, s, title, description, priceLabel, imageUrl, cartTextState, saving, barcodeValue,
            alergens, firstLine, weight, stableWeight, callback, viewModel, arg1, arg2, scope, composer, changed, changedNext)
        return Unit
    }
}
