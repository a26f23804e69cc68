/*
 * Builds the content of one lazy-list row for a given index and picks a layout by kind. Kind 0
 * shows a PricedItem through B2_2.a. Kind 1 shows a W8.k key/label pair through F0_2.c with a
 * selected flag. Any other kind lays out a Product as a row holding a weighted column of two
 * texts. LazyListBuilder2 creates instances and passes them, wrapped by x0.a_2, to its list scope;
 * each branch first tests the change bits and may call composer.U() instead, otherwise it reads
 * items[index] and builds or reuses its action through composer.P() and composer.l0().
 */
package app.shop

import app.actions.ClickLambda
import app.cart.PricedItem
import app.catalog.Product
import app.i18n.ButtonStrings
import app.select.SelectLambda
import app.theme.AppColors
import app.ui.LabelTextLambda
import app.ui.SupportingTextLambda
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.lazy.LazyItemScope
import a0.c0_2
import app.analytics.screen.z0_2
import kotlin.jvm.internal.Lambda
import n0.B2_2
import n0.F0_2
import n0.M5_2
import n0.O1_2
import n0.O5_2
import n0.Q5_2
import p0.U_2
import p0.v0_2
import java.util.ArrayList

class LazyItemContent : Lambda<Any?>, j9.g_2 {
    val kind: Int
    /**
     * Indexed by i's index argument; elements must be PricedItem for kind 0, W8.k for kind 1 and
     * Product otherwise, or the cast throws.
     */
    val items: List<*>
    /**
     * Cast to String for kinds 0 and 1 and to ButtonStrings for every other kind.
     */
    val value: Any?
    val callback: Any?

    constructor(items: ArrayList<*>, value: String, callback: j9.c_2) : super(4) {
        // Fixes kind at 1, so value is the selected key and callback the select handler.
        this.kind = 1
        this.items = items
        this.value = value
        this.callback = callback
    }

    /**
     * LazyListBuilder2 calls this with kind 0; any kind besides 0 and 1 needs callback to be a U_2
     * and value a ButtonStrings.
     */
    constructor(items: List<*>, callback: Any?, value: Any?, kind: Int) : super(4) {
        this.kind = kind
        this.items = items
        this.callback = callback
        this.value = value
    }

    override fun i(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val itemScope = scopeArg as LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as p0.p_2
                val changed = (changedArg as Number).toInt()
                val dirty: Int
                // If changed has nothing under mask 0xe, composer.g(itemScope) adds 4 when true or
                // 2 when false; the index step below does the same with mask 0x70 and 32 or 16.
                if ((changed and 0xe) == 0) {
                    dirty = (if (composer.g(itemScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                // Mask 0x2db keeps the values 1, 2, 8, 16, 64, 128 and 512, and 146 is 2+16+128.
                // Example: changed 128 with both checks false gives 128|2|16 = 146, so
                // composer.U() runs if composer.G() is also true; a true g check adds 4 instead of
                // 2, giving 148, which masks to 144 and sends control to the else branch.
                if (((if ((changed and 0x70) == 0) dirty or
                        (if (composer.e(index)) 32 else 16) else dirty)
                            and 0x2db) == 146 && composer.G()) {
                    composer.U()
                } else {
                    val item = items[index] as PricedItem
                    composer.Z(986974324)
                    val modifier = B0.m_2.H
                    composer.Z(1832959623)
                    val onClick = callback as j9.c_2
                    // Kotlin's Boolean or runs both g calls. A new ClickLambda is made when either
                    // returns true or P() returns the p0.l_2.a marker; otherwise P()'s object is
                    // reused, and only a new one goes to l0.
                    val invalid = composer.g(onClick) or composer.g(item)
                    var remembered = composer.P()
                    if (invalid || remembered === p0.l_2.a) {
                        remembered = ClickLambda(onClick, 10, item)
                        composer.l0(remembered)
                    }
                    val clickAction = remembered as j9.a_2
                    composer.t(false)
                    val clickableModifier = androidx.compose.foundation.a_2.e(modifier, false, clickAction, 7)
                    // Both lambdas capture item, so each row's texts follow its own element.
                    B2_2.a(x0.f_2.b(composer, 1430429128, B0.l_2(1, item)), clickableModifier, null, null, null, x0.f_2.b(composer, 1309244515, SupportingTextLambda(item, 4, value as String)), null, 0.0F, 0.0F, composer, 196614)
                    O1_2.h(null, 0.0F, 0L, composer, 0, 7)
                    composer.t(false)
                }
                return W8.A_2.a
            }
            1 -> {
                val itemScope = scopeArg as LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as p0.p_2
                val changed = (changedArg as Number).toInt()
                val dirty: Int
                if ((changed and 0xe) == 0) {
                    dirty = (if (composer.g(itemScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if (((if ((changed and 0x70) == 0) dirty or
                        (if (composer.e(index)) 32 else 16) else dirty)
                            and 0x2db) == 146 && composer.G()) {
                    composer.U()
                } else {
                    val pair = items[index] as W8.k
                    composer.Z(291757827)
                    val key = pair.H as String
                    val label = pair.L as String
                    // Contents are compared; no matching key leaves every row unselected, and
                    // duplicate keys mark each of them selected.
                    val selected = (value as String) == key
                    composer.Z(1394887412)
                    val onSelect = callback as j9.c_2
                    // Same reuse rule as kind 0, here keyed on onSelect and key.
                    val invalid = composer.g(onSelect) or composer.g(key)
                    var remembered = composer.P()
                    if (invalid || remembered === p0.l_2.a) {
                        remembered = SelectLambda(onSelect, key, 2)
                        composer.l0(remembered)
                    }
                    val selectAction = remembered as j9.a_2
                    composer.t(false)
                    F0_2.c(selected, selectAction, x0.f_2.b(composer, 1596804197, LabelTextLambda(label, 22)), null, false, null, null, null, null, null, null, null, composer, 384, 0, 4088)
                    composer.t(false)
                }
                return W8.A_2.a
            }
            else -> {
                val itemScope = scopeArg as LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as p0.p_2
                val changed = (changedArg as Number).toInt()
                val dirty: Int
                if ((changed and 0xe) == 0) {
                    dirty = (if (composer.g(itemScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if (((if ((changed and 0x70) == 0) dirty or
                        (if (composer.e(index)) 32 else 16) else dirty)
                            and 0x2db) == 146 && composer.G()) {
                    composer.U()
                } else {
                    val product = items[index] as Product
                    composer.Z(241548110)
                    val fillWidth = androidx.compose.foundation.layout.c_2.d(B0.m_2.H, 1.0F)
                    composer.Z(-1516227468)
                    // Only product is tested, so a new callback is not picked up until product
                    // changes or P() returns the marker.
                    val invalid = composer.g(product)
                    var remembered = composer.P()
                    if (invalid || remembered === p0.l_2.a) {
                        remembered = ClickLambda(product, 17, callback as U_2)
                        composer.l0(remembered)
                    }
                    val clickAction = remembered as j9.a_2
                    composer.t(false)
                    val rowModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.e(fillWidth, false, clickAction, 7), 16.0F, 12.0F)
                    val verticalAlignment = B0.b_2.h0
                    composer.Z(693286680)
                    val rowMeasurePolicy = c0_2.a(a0.k.a, verticalAlignment, composer)
                    composer.Z(-1323940314)
                    val rowHash = composer.P
                    val rowLocals = composer.p()
                    val createNode = V0.j_2.b
                    val rowContent = T0.a0_2.i(rowModifier)
                    // Computed once and reused for the column; if composer.a is not a p0.d_2,
                    // p0.q_2.E() runs and a NullPointerException is thrown before any node is
                    // begun.
                    val validApplier = composer.a is p0.d_2
                    if (!validApplier) {
                        p0.q_2.E()
                        throw NullPointerException()
                    }
                    composer.c0()
                    // When composer.O is true, o(createNode) is called and A2.d_2.v runs below
                    // regardless of the stored hash; otherwise o0() is called and v runs only if
                    // P() differs from rowHash.
                    if (composer.O) {
                        composer.o(createNode)
                    } else {
                        composer.o0()
                    }
                    val setMeasurePolicy = V0.j_2.f
                    p0.q_2.Q(setMeasurePolicy, rowMeasurePolicy, composer)
                    val setLocals = V0.j_2.e
                    p0.q_2.Q(setLocals, rowLocals, composer)
                    val setHash = V0.j_2.g
                    if (composer.O || !(composer.P() == rowHash)) {
                        A2.d_2.v(rowHash, composer, rowHash, setHash)
                    }
                    A2.d_2.w(0, rowContent, v0_2(composer), composer, 2058660585)
                    if (!(1.0F > 0.0)) {
                        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                    }
                    // Given to T0.a0_2.i as the column's modifier, built with z0_2.c applied to
                    // 1.0 and Float.MAX_VALUE.
                    val element = LayoutWeightElement(z0_2.c(1.0F, Float.MAX_VALUE), true)
                    composer.Z(-483455358)
                    val columnMeasurePolicy = a0.t_2.a(a0.k.c, B0.b_2.j0, composer)
                    composer.Z(-1323940314)
                    val columnHash = composer.P
                    val columnLocals = composer.p()
                    val columnContent = T0.a0_2.i(element)
                    if (!validApplier) {
                        p0.q_2.E()
                        throw NullPointerException()
                    }
                    composer.c0()
                    if (composer.O) {
                        composer.o(createNode)
                    } else {
                        composer.o0()
                    }
                    p0.q_2.Q(setMeasurePolicy, columnMeasurePolicy, composer)
                    p0.q_2.Q(setLocals, columnLocals, composer)
                    if (composer.O || !(composer.P() == columnHash)) {
                        A2.d_2.v(columnHash, composer, columnHash, setHash)
                    }
                    A2.d_2.w(0, columnContent, v0_2(composer), composer, 2058660585)
                    // name is drawn with AppColors.highlight when highlighted and
                    // AppColors.secondaryText otherwise; the subtitle always uses secondaryText
                    // and the style read from Q5_2.a.
                    val name = product.name
                    val fontWeight = i1.k.Q
                    val highlighted = product.highlighted
                    M5_2.b(name, null, if (highlighted) AppColors.highlight else AppColors.secondaryText, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131034)
                    // Highlighted products get an empty suffix, so the subtitle is product.detail
                    // alone; others add a suffix built from " · " and the ButtonStrings unitLabel.
                    val unitSuffix = if (!highlighted) j3.a_2.i(" \u00b7 ", (value as ButtonStrings).unitLabel) else ""
                    val subtitle = StringBuilder().append(product.detail).append(unitSuffix).toString()
                    val textStyle = (composer.m(Q5_2.a) as O5_2).l
                    M5_2.b(subtitle, null, AppColors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 384, 0, 65530)
                    A2.d_2.B(composer, false, true, false, false)
                    A2.d_2.B(composer, false, true, false, false)
                    // Unlike kind 0, this call gets AppColors.divider.
                    O1_2.h(null, 0.0F, AppColors.divider, composer, 384, 3)
                    composer.t(false)
                }
                return W8.A_2.a
            }
        }
    }
}
