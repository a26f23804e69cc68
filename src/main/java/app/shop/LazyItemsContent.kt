/*
 * Renders one element of a lazy list in one of three layouts chosen by kind: a cart line with
 * quantity buttons and totals (0), an item group with its location name (1), or an order card (any
 * other value). Each public constructor fixes kind and packs its own arguments into the shared
 * slots firstAction, secondAction, thirdAction, extra and state, and invoke casts those slots back
 * by the same mapping in its branch. Every branch first merges bits into flags from scope and idx,
 * then either calls comp.U() or reads items[idx] and emits content through comp.
 */
package app.shop

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.lazy.LazyItemScope
import app.analytics.screen.CodeUi
import app.cart.CartLine
import app.cart2.AuthViewModel
import app.common.BoundCallback
import app.i18n.ButtonStrings
import app.i18n.ShopLabels
import app.menu.ItemGroup
import app.menu.LocationInfo
import app.orders.ItemSummary
import app.orders.OrderLocation
import app.orders.OrdersUi
import app.orders.ui.OrderCard
import app.remote.ActionHandler
import app.sessions.SessionItemAction
import app.strings.Account2
import app.ui.ViewModelActionLambda
import kotlin.jvm.internal.Lambda
import n0.G0_2
import n0.M5_2
import n0.O1_2
import n0.O5_2
import n0.Q5_2
import p0.N0_2
import p0.U_2
import p0.p_2
import p0.v0_2
import T0.a0_2
import a0.c0_2

/**
 * Item content for three lazy lists; [kind] selects which list the instance renders.
 */
class LazyItemsContent private constructor(
    @JvmField val kind: Int,
    @JvmField val items: List<*>,
    @JvmField val firstAction: Any?,
    @JvmField val secondAction: Any?,
    @JvmField val thirdAction: Any?,
    @JvmField val extra: Any?,
    @JvmField val state: Any?
) : Lambda<Any>(4), (Any?, Any?, Any?, Any?) -> Any {

    /**
     * Kind 1 slot mapping: firstAction=labels, secondAction=dialogState, thirdAction=locations,
     * extra=groupState, state=viewModel; the slots do not follow the parameter order, so branch 1
     * must read them by this mapping.
     */
    constructor(
        items: List<*>,
        labels: ButtonStrings,
        locations: U_2,
        groupState: U_2,
        dialogState: U_2,
        viewModel: AuthViewModel
    ) : this(1, items, labels, dialogState, locations, groupState, viewModel)

    /**
     * Kind 0 slot mapping: firstAction=onDecrease, secondAction=currency, thirdAction=onIncrease,
     * extra=onRemove, state=labels.
     */
    constructor(
        items: List<*>,
        onDecrease: (CartLine) -> Unit,
        onIncrease: (CartLine) -> Unit,
        currency: String,
        onRemove: (CartLine) -> Unit,
        labels: ShopLabels
    ) : this(0, items, onDecrease, currency, onIncrease, onRemove, labels)

    /**
     * Kind 2 slot mapping: firstAction=onAcknowledge, secondAction=ordersUi,
     * thirdAction=onResolve, extra=strings, state=now.
     */
    constructor(
        items: List<*>,
        strings: Account2,
        ordersUi: OrdersUi,
        now: U_2,
        onAcknowledge: ViewModelActionLambda,
        onResolve: ActionHandler
    ) : this(2, items, onAcknowledge, ordersUi, onResolve, strings, now)

    /**
     * The four arguments arrive untyped, and each branch casts them to LazyItemScope, Int, p_2 and
     * Int, so a wrong type throws ClassCastException; every branch returns Unit.
     */
    override fun invoke(scope: Any?, idx: Any?, comp: Any?, flags: Any?): Any =
        when (kind) {
            0 -> run {
                scope as LazyItemScope; idx as Int; comp as p_2; flags as Int
                var flags = flags
                // Bits 0x0E are filled in only when the caller left them clear: 4 if comp.g(scope)
                // is true, else 2; bits 0x70 likewise get 32 or 16 from comp.e(idx).
                if (flags and 0x0E == 0) {
                    flags = flags or if (comp.g(scope)) 4 else 2
                }
                // Worked case: caller flags 0x80 with both calls false become 0x80|2|16 = 0x92,
                // which passes the mask test, so comp.U() runs if comp.G() is true; with
                // comp.e(idx) true they become 0xA2, masked to 0x82, and the item is rendered.
                if (flags and 0x70 == 0) {
                    flags = flags or if (comp.e(idx)) 32 else 16
                }
                // nothing changed: skip recomposition of this item
                if (flags and 0x2DB == 0x92 && comp.G()) {
                    comp.U()
                } else {
                    // Every index this branch renders must hold a CartLine; for a standard list an
                    // idx outside items throws IndexOutOfBoundsException.
                    val cartLine = items.get(idx) as CartLine
                    comp.Z(-31619385)
                    val modifier = B0.m_2.H
                    val rowModifier = androidx.compose.foundation.layout.a_2.i(
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 12f, 6f
                    )
                    // row node
                    comp.Z(693286680)
                    val rowPolicy = c0_2.a(a0.k.a, B0.b_2.h0, comp)
                    comp.Z(-1323940314)
                    val rowKeyHash = comp.P
                    val rowLocals = comp.p()
                    val nodeFactory = V0.j_2.b
                    val rowContent = a0_2.i(rowModifier)
                    // hasApplier is computed once and checked again before the column node; when
                    // comp.a is not a p0.d_2, p0.q_2.E() runs and a NullPointerException ends
                    // rendering.
                    val hasApplier = comp.a is p0.d_2
                    if (!hasApplier) {
                        p0.q_2.E()
                        throw NullPointerException()
                    }
                    comp.c0()
                    // comp.O selects between comp.o(nodeFactory) and comp.o0(); the column below
                    // repeats the same choice with the same factory.
                    if (comp.O) {
                        comp.o(nodeFactory)
                    } else {
                        comp.o0()
                    }
                    val setMeasurePolicy = V0.j_2.f
                    p0.q_2.Q(setMeasurePolicy, rowPolicy, comp)
                    val setLocals = V0.j_2.e
                    p0.q_2.Q(setLocals, rowLocals, comp)
                    val setKeyHash = V0.j_2.g
                    // The key hash goes to A2.d_2.v only when comp.O is true or comp.P() returns a
                    // value other than rowKeyHash, so an unchanged row skips that call.
                    if (comp.O || comp.P() != rowKeyHash) {
                        A2.d_2.v(rowKeyHash, comp, rowKeyHash, setKeyHash)
                    }
                    A2.d_2.w(0, rowContent, v0_2(comp), comp, 2058660585)
                    require(1.0f > 0.0) { "invalid weight 1.0; must be greater than zero" }
                    // Weight 1.0 with fill set to true lets the column with name and unit price
                    // take the width that the buttons, quantity, spacer and total leave in the
                    // row.
                    val weightElement = LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                    // weighted column node with name and unit price
                    comp.Z(-483455358)
                    // The column repeats the row's steps (policy, key hash, locals, node creation,
                    // setters) with weightElement as its modifier content, and reuses the setters
                    // taken for the row.
                    val columnPolicy = a0.t_2.a(a0.k.c, B0.b_2.j0, comp)
                    comp.Z(-1323940314)
                    val columnKeyHash = comp.P
                    val columnLocals = comp.p()
                    val columnContent = a0_2.i(weightElement)
                    if (!hasApplier) {
                        p0.q_2.E()
                        throw NullPointerException()
                    }
                    comp.c0()
                    if (comp.O) {
                        comp.o(nodeFactory)
                    } else {
                        comp.o0()
                    }
                    p0.q_2.Q(setMeasurePolicy, columnPolicy, comp)
                    p0.q_2.Q(setLocals, columnLocals, comp)
                    if (comp.O || comp.P() != columnKeyHash) {
                        A2.d_2.v(columnKeyHash, comp, columnKeyHash, setKeyHash)
                    }
                    A2.d_2.w(0, columnContent, v0_2(comp), comp, 2058660585)
                    M5_2.b(
                        cartLine.name, null, 0L, 0L, null, i1.k.Q, null, 0L, null, null, 0L, 2, false, 1, 0, null, null,
                        comp, 196608, 3120, 120798
                    )
                    // The unit price is shown with two decimals and the currency from
                    // secondAction: 3.5 with "GEL" becomes "3.50 GEL"; String.format uses the
                    // default locale, so the decimal separator can be a comma.
                    val unitPrice = cartLine.unitPrice
                    val currency = secondAction as String
                    val typography = Q5_2.a
                    val smallStyle = (comp.m(typography) as O5_2).o
                    M5_2.b(
                        "%.2f".format(unitPrice) + " " + currency, null,
                        H0.q_2.b(0.6f, (comp.m(n0.J0_2.a) as G0_2).q), 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, smallStyle, comp, 0, 0, 65530
                    )
                    A2.d_2.B(comp, false, true, false, false)
                    comp.Z(-1110996234)
                    val decreaseHandler = firstAction as Function1<*, *>
                    // Boolean or does not short-circuit, so comp.g runs for both the handler and
                    // the cart line; a new ItemCallback with tag 0 is built and stored with
                    // comp.l0 when either reports true or comp.P() returns the empty sentinel,
                    // otherwise the earlier callback is reused.
                    val decreaseChanged = comp.g(decreaseHandler) or comp.g(cartLine)
                    var decreaseClick = comp.P()
                    val empty = p0.l_2.a
                    if (decreaseChanged || decreaseClick === empty) {
                        decreaseClick = ItemCallback(decreaseHandler, cartLine, 0)
                        comp.l0(decreaseClick)
                    }
                    comp.t(false)
                    // The cast requires the remembered callback to be a Function0, so ItemCallback
                    // must be callable with no arguments.
                    O1_2.i(decreaseClick as Function0<*>, null, false, null, null, QuantityIcons.decrease, comp, 196608, 30)
                    val qty = cartLine.qty
                    M5_2.b(
                        qty.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, (comp.m(typography) as O5_2).h, comp, 0, 0, 65534
                    )
                    comp.Z(-1110989994)
                    val increaseHandler = thirdAction as Function1<*, *>
                    // Same reuse rule as the decrease button, but with thirdAction and tag 1.
                    val increaseChanged = comp.g(increaseHandler) or comp.g(cartLine)
                    var increaseClick = comp.P()
                    if (increaseChanged || increaseClick === empty) {
                        increaseClick = ItemCallback(increaseHandler, cartLine, 1)
                        comp.l0(increaseClick)
                    }
                    comp.t(false)
                    O1_2.i(increaseClick as Function0<*>, null, false, null, null, QuantityIcons.increase, comp, 196608, 30)
                    app.analytics.screen.P7_2.a(androidx.compose.foundation.layout.c_2.p(modifier, 4f), comp)
                    // The line total multiplies qty by unitPrice before formatting: qty 3 at 2.5
                    // with "GEL" gives "7.50 GEL".
                    M5_2.b(
                        "${"%.2f".format(qty * unitPrice)} $currency", null, 0L, 0L, null, i1.k.X, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, comp, 196608, 0, 131038
                    )
                    comp.Z(-1110981543)
                    val removeHandler = extra as Function1<*, *>
                    // Same reuse rule with extra and tag 2; the remove button's icon content is
                    // built from state cast to ShopLabels.
                    val removeChanged = comp.g(removeHandler) or comp.g(cartLine)
                    var removeClick = comp.P()
                    if (removeChanged || removeClick === empty) {
                        removeClick = ItemCallback(removeHandler, cartLine, 2)
                        comp.l0(removeClick)
                    }
                    comp.t(false)
                    O1_2.i(
                        removeClick as Function0<*>, null, false, null, null,
                        x0.f_2.b(comp, 1665714378, IconContent(state as ShopLabels, 0)), comp,
                        196608, 30
                    )
                    A2.d_2.B(comp, false, true, false, false)
                    O1_2.h(null, 0.0f, 0L, comp, 0, 7)
                    comp.t(false)
                }
                Unit
            }
            1 -> run {
                scope as LazyItemScope; idx as Int; comp as p_2; flags as Int
                var flags = flags
                if (flags and 0x0E == 0) {
                    flags = flags or if (comp.g(scope)) 4 else 2
                }
                if (flags and 0x70 == 0) {
                    flags = flags or if (comp.e(idx)) 32 else 16
                }
                if (flags and 0x2DB == 0x92 && comp.G()) {
                    comp.U()
                } else {
                    val itemGroup = items.get(idx) as ItemGroup
                    comp.Z(-1226131871)
                    // The locations list is read from thirdAction's value on each render of the
                    // item; the first LocationInfo whose id equals the group's locationId supplies
                    // the name, and no match gives an empty string.
                    val value = (thirdAction as N0_2).value as List<*>
                    val location = value.firstOrNull { (it as LocationInfo).id == itemGroup.locationId } as LocationInfo?
                    val locationName = location?.displayName ?: ""
                    // extra and secondAction are passed in that order, which is groupState then
                    // dialogState under the kind-1 constructor.
                    val onItemClick = GroupClickAction(itemGroup, extra as U_2, secondAction as U_2, 4)
                    val onEditClick = BoundCallback(state as AuthViewModel, 13, itemGroup)
                    CodeUi.GroupItem(
                        itemGroup,
                        firstAction as ButtonStrings,
                        locationName,
                        onItemClick,
                        onEditClick,
                        comp,
                        8
                    )
                    comp.t(false)
                }
                Unit
            }
            else -> run {
                scope as LazyItemScope; idx as Int; comp as p_2; flags as Int
                var flags = flags
                if (flags and 0x0E == 0) {
                    flags = flags or if (comp.g(scope)) 4 else 2
                }
                if (flags and 0x70 == 0) {
                    flags = flags or if (comp.e(idx)) 32 else 16
                }
                if (flags and 0x2DB == 0x92 && comp.G()) {
                    comp.U()
                } else {
                    val ord = items.get(idx) as ItemSummary
                    comp.Z(1153956088)
                    // now is read from state's value, which must be a Number; toLong truncates any
                    // fractional part.
                    val now = ((state as U_2).value as Number).toLong()
                    val ordersUi = secondAction as OrdersUi
                    // An order is highlighted when its id is in connectedIds and acknowledged when
                    // its id is in acknowledgedWaiterCalls; the two flags are independent.
                    val highlighted: Boolean = ordersUi.connectedIds.contains(ord.id)
                    val acknowledged: Boolean = ordersUi.acknowledgedWaiterCalls.contains(ord.id)
                    val locations = ordersUi.locations
                    // Two lookups find the first OrderLocation with the order's locationId: the
                    // name stays null when none matches, while the currency falls back to "GEL".
                    val location = locations.firstOrNull { (it as OrderLocation).id == ord.locationId } as OrderLocation?
                    val locationName: String? = location?.name
                    val currencyLocation = locations.firstOrNull { (it as OrderLocation).id == ord.locationId } as OrderLocation?
                    val currency = currencyLocation?.currency ?: "GEL"
                    val perLocationDuration = ordersUi.itemNames
                    // Both actions wrap the order, with the handler from firstAction and tag 1 or
                    // from thirdAction and tag 2, matching onAcknowledge and onResolve in the
                    // kind-2 constructor.
                    val onAcknowledge = SessionItemAction(firstAction as Function1<*, *>, ord, 1)
                    val onResolve = SessionItemAction(thirdAction as Function1<*, *>, ord, 2)
                    OrderCard(
                        extra as Account2,
                        ord,
                        now,
                        highlighted,
                        acknowledged,
                        locationName,
                        currency,
                        perLocationDuration,
                        onAcknowledge,
                        onResolve,
                        comp,
                        16777280
                    )
                    comp.t(false)
                }
                Unit
            }
        }
}
