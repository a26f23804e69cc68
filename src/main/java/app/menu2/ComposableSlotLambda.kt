/*
 * Stores the arguments of one of five composable calls and replays that call when invoked with a
 * composer. Each public constructor fixes a variant and packs its arguments into six generic slots
 * in a variant-specific order. invoke casts the slots back and forwards them, with
 * p0.q_2.S(changedFlags or 1), to CodeUi.GroupSection, LabelScreens.LabelScreen,
 * OrderComposables.OrderContent, n0.L1_2.b or n0.O1_2.f. The changed argument is never read.
 */
package app.menu2

import app.analytics.screen.CodeUi
import app.analytics.screen.LabelScreens
import app.menu.CartItem
import app.menu.ItemGroup
import app.i18n.ButtonStrings
import labels.LabelModel
import app.orders.ui.OrderComposables
import parser.ParseResult
import app.shop.ShopActionLambda
import app.shop.ShopLambda

/** Recomposition callback for one of five composables, chosen by [variant]. */
class ComposableSlotLambda private constructor(
    val variant: Int,
    val primary: Any?,
    val secondary: Any?,
    val flag: Boolean,
    val tertiary: Any?,
    val quaternary: Any?,
    val quinary: Function<*>?,
    val senary: Any?,
    val changedFlags: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * In variant 0 the slots hold strings, group, items, submitAction, shopAction and onClick in
     * parameter order, matching the casts in the GroupSection branch.
     */
    constructor(
        strings: ButtonStrings,
        group: ItemGroup,
        flag: Boolean,
        items: List<*>,
        submitAction: SubmitOrderAction,
        shopAction: ShopActionLambda,
        onClick: () -> Unit,
        changedFlags: Int,
    ) : this(0, strings, group, flag, items, submitAction, shopAction, onClick, changedFlags)

    /**
     * Variant 1 stores strings before model, so primary is the ButtonStrings and secondary the
     * LabelModel, the reverse of the parameter order.
     */
    constructor(
        model: LabelModel,
        strings: ButtonStrings,
        item: CartItem,
        flag: Boolean,
        shop: ShopLambda,
        callback: LabelCallback,
        onClick: () -> Unit,
        changedFlags: Int,
    ) : this(1, strings, model, flag, item, shop, callback, onClick, changedFlags)

    /**
     * Variant 2 reorders its parameters: onFirst goes to tertiary, onSecond to quaternary, onClick
     * to quinary and order to senary, and the OrderContent branch unpacks them with that same
     * mapping.
     */
    constructor(
        result: ParseResult,
        title: String,
        flag: Boolean,
        onClick: () -> Unit,
        order: OrderAction,
        onFirst: () -> Unit,
        onSecond: () -> Unit,
        changedFlags: Int,
    ) : this(2, result, title, flag, onFirst, onSecond, onClick, order, changedFlags)

    /**
     * This constructor is declared fourth but assigns variant 4, which the else branch handles;
     * onClick moves to quinary and the modifier to primary.
     */
    constructor(
        onClick: () -> Unit,
        modifier: B0.p_2,
        flag: Boolean,
        shape: H0.E_2,
        colors: n0.l2_2,
        interactionSource: Z.m_2,
        content: x0.a_2,
        changedFlags: Int,
    ) : this(4, modifier, shape, flag, colors, interactionSource, onClick, content, changedFlags)

    /**
     * Variant 3 is declared last and puts state first, with the two Function2 arguments in
     * quaternary and quinary.
     */
    constructor(
        state: n0.M1_2,
        modifier: B0.p_2,
        options: n0.f1_2,
        first: Function2<*, *, *>,
        second: Function2<*, *, *>,
        flag: Boolean,
        extra: n0.Z0_2,
        changedFlags: Int,
    ) : this(3, state, modifier, flag, options, first, second, extra, changedFlags)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (variant) {
            0 -> {
                // Every branch ORs 1 into a copy of changedFlags before calling p0.q_2.S, and the
                // stored field itself never changes.
                val flags = p0.q_2.S(changedFlags or 1)
                val group = secondary as ItemGroup
                val shop = quinary as ShopActionLambda
                CodeUi.GroupSection(
                    primary as ButtonStrings, group, flag, tertiary as List<*>,
                    quaternary as SubmitOrderAction, shop, senary as () -> Unit,
                    composer as p0.p_2, flags,
                )
                return Unit
            }
            1 -> {
                val flags = p0.q_2.S(changedFlags or 1)
                val shop = quaternary as ShopLambda
                val callback = quinary as LabelCallback
                val item = tertiary as CartItem
                LabelScreens.LabelScreen(
                    secondary as LabelModel, primary as ButtonStrings, item,
                    flag, shop, callback, senary as () -> Unit, composer as p0.p_2, flags,
                )
                return Unit
            }
            2 -> {
                val flags = p0.q_2.S(changedFlags or 1)
                // senary holds the OrderAction, which is passed after the onClick lambda and
                // before the two remaining lambdas, following OrderContent's parameter order
                // rather than the constructor's.
                val order = senary as OrderAction
                OrderComposables.OrderContent(
                    primary as ParseResult, secondary as String, flag,
                    quinary as () -> Unit, order,
                    tertiary as () -> Unit, quaternary as () -> Unit,
                    composer as p0.p_2, flags,
                )
                return Unit
            }
            3 -> {
                val flags = p0.q_2.S(changedFlags or 1)
                // These Function2 casts are unchecked, so a lambda with other type arguments would
                // fail only when it is called.
                val onSelect = quinary as Function2<p0.p_2, Int, Unit>
                n0.L1_2.b(
                    primary as n0.M1_2, secondary as B0.p_2, tertiary as n0.f1_2,
                    quaternary as Function2<p0.p_2, Int, Unit>, onSelect, flag,
                    senary as n0.Z0_2, composer as p0.p_2, flags,
                )
                return Unit
            }
            else -> {
                val flags = p0.q_2.S(changedFlags or 1)
                val state = tertiary as n0.l2_2
                val content = senary as x0.a_2
                n0.O1_2.f(
                    quinary as () -> Unit, primary as B0.p_2, flag,
                    secondary as H0.E_2, state, quaternary as Z.m_2,
                    content, composer as p0.p_2, flags,
                )
                return Unit
            }
        }
    }
}
