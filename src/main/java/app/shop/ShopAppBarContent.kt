/*
 * Emits shop app bar content through the composer passed as the second invoke argument, choosing
 * one of two layouts by caseIndex. Branch 1 sets up a container with an O1_2.i button using
 * ShopSingletons.menuIcon. It then makes an O1_2.c call driven by menuState's Boolean, whose
 * content is a branch-0 instance of this class. Branch 0 emits three O1_2.d items: one with a
 * ResetStateAction, one whose click is a branch-0 ShopActionLambda that writes the fixed scanner
 * mode, and one with a DismissThenInvokeAction around onAction. Each action is built when P()
 * returns the p0.l_2.a sentinel and handed to l0.
 */
package app.shop

import app.common.StateFlagAction
import app.i18n.ModeLabels
import app.i18n.ShopLabels
import app.ui.ScreenContentLambda
import app.ui.ResetStateAction
import app.ui.MenuTextContent
import app.ui.DismissThenInvokeAction
import android.content.Context
import n0.O1_2
import p0.U_2

/**
 * Holds seven values shared by both branches; which constructor runs fixes caseIndex.
 */
class ShopAppBarContent : (Any?, Any?, Any?) -> Unit {
    /**
     * 0 emits the three items, and 1 emits the container that hosts them.
     */
    val caseIndex: Int
    val onAction: () -> Unit
    val showState: ModeLabels
    val menuState: U_2
    val secondState: U_2
    val thirdState: U_2
    val context: Context
    val config: ShopLabels

    /**
     * Parameter order alone tells the constructors apart: onAction first gives branch 0, and
     * menuState first gives branch 1.
     */
    constructor(
        onAction: () -> Unit,
        showState: ModeLabels,
        menuState: U_2,
        secondState: U_2,
        thirdState: U_2,
        context: Context,
        config: ShopLabels,
    ) {
        caseIndex = 0
        this.onAction = onAction
        this.showState = showState
        this.menuState = menuState
        this.secondState = secondState
        this.thirdState = thirdState
        this.context = context
        this.config = config
    }

    constructor(
        menuState: U_2,
        onAction: () -> Unit,
        showState: ModeLabels,
        secondState: U_2,
        thirdState: U_2,
        context: Context,
        config: ShopLabels,
    ) {
        caseIndex = 1
        this.menuState = menuState
        this.onAction = onAction
        this.showState = showState
        this.secondState = secondState
        this.thirdState = thirdState
        this.context = context
        this.config = config
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (caseIndex) {
            0 -> {
                val `$composer` = p2 as p0.p_2
                val `$dirty` = (p3 as Number).toInt()
                // When the masked flags equal 16 and G() holds, only U() runs and nothing below is
                // emitted.
                if ((`$dirty` and 0x51) == 16 && `$composer`.G()) {
                    `$composer`.U()
                } else {
                    val labels = showState
                    val fixedLabel = x0.f_2.b(`$composer`, -1377254581, ShopLabelContent(labels, 2))
                    `$composer`.Z(-389903945)
                    // ResetStateAction is made only when P() returns the sentinel, and is then
                    // handed to l0. It binds menuState and secondState.
                    var resetAction = `$composer`.P()
                    val empty = p0.l_2.a
                    val menu = menuState
                    if (resetAction === empty) {
                        resetAction = ResetStateAction(menu, secondState, 1)
                        `$composer`.l0(resetAction)
                    }
                    `$composer`.t(false)
                    O1_2.d(fixedLabel, resetAction as () -> Unit, null, null, null, false, null, null, null, `$composer`, 54, 508)
                    val fixedMode = thirdState
                    // The ShopActionLambda is made on every run, with the context as ownerArg,
                    // menuState as secondArg and thirdState as thirdArg, which matches the casts
                    // in its branch 0.
                    O1_2.d(
                        x0.f_2.b(`$composer`, 155183348, ScreenContentLambda(config, 3, fixedMode)),
                        ShopActionLambda(context, menu, fixedMode as Any?, 0),
                        null, null, null, false, null, null, null, `$composer`, 6, 508,
                    )
                    val settingsLabel = x0.f_2.b(`$composer`, 288770259, shop.ShopLabelsContent(config, 1))
                    `$composer`.Z(-389884075)
                    val action = onAction
                    // Unlike the other actions, this one is also rebuilt when g(action) reports a
                    // changed onAction, so the stored action does not keep an earlier callback.
                    val actionChanged = `$composer`.g(action)
                    var dismissAction = `$composer`.P()
                    if (actionChanged || dismissAction === empty) {
                        dismissAction = DismissThenInvokeAction(action, menu, 1)
                        `$composer`.l0(dismissAction)
                    }
                    `$composer`.t(false)
                    O1_2.d(settingsLabel, dismissAction as () -> Unit, null, null, null, false, null, null, null, `$composer`, 6, 508)
                }
            }
            else -> {
                val `$composer` = p2 as p0.p_2
                val `$dirty` = (p3 as Number).toInt()
                if ((`$dirty` and 0x51) == 16 && `$composer`.G()) {
                    `$composer`.U()
                } else {
                    `$composer`.Z(733328855)
                    val modifier = B0.m_2.H
                    val measurePolicy = a0.p_2.c(B0.b_2.H, false, `$composer`)
                    `$composer`.Z(-1323940314)
                    val compoundKey = `$composer`.P
                    val locals = `$composer`.p()
                    val factory = V0.j_2.b
                    val content = T0.a0_2.i(modifier)
                    // If the composer's a is not a p0.d_2, E() is called and a
                    // NullPointerException is thrown before c0() runs.
                    if (`$composer`.a !is p0.d_2) {
                        p0.q_2.E()
                        throw NullPointerException()
                    }
                    `$composer`.c0()
                    // When O is set, the node goes through o(factory); otherwise o0() runs
                    // instead.
                    if (`$composer`.O) {
                        `$composer`.o(factory)
                    } else {
                        `$composer`.o0()
                    }
                    p0.q_2.Q(V0.j_2.f, measurePolicy, `$composer`)
                    p0.q_2.Q(V0.j_2.e, locals, `$composer`)
                    val setCompoundKey = V0.j_2.g
                    // The compound key is written only when O is set or P() differs from it.
                    if (`$composer`.O || `$composer`.P() != compoundKey) {
                        A2.d_2.v(compoundKey, `$composer`, compoundKey, setCompoundKey)
                    }
                    A2.d_2.w(0, content, p0.v0_2(`$composer`), `$composer`, 2058660585)
                    `$composer`.Z(1221653509)
                    var openAction = `$composer`.P()
                    val empty = p0.l_2.a
                    val menu = menuState
                    // Both the open and close actions are StateFlagAction instances on menuState,
                    // built with 21 and 22 respectively, and each is created only on the sentinel.
                    if (openAction === empty) {
                        openAction = StateFlagAction(menu, 21)
                        `$composer`.l0(openAction)
                    }
                    `$composer`.t(false)
                    O1_2.i(openAction as () -> Unit, null, false, null, null, ShopSingletons.menuIcon, `$composer`, 196614, 30)
                    // menuState is read as a Boolean and passed as O1_2.c's first argument. The
                    // nested content is a new branch-0 ShopAppBarContent that shares all seven
                    // values.
                    val expanded = menu.value as Boolean
                    `$composer`.Z(1221657862)
                    var closeAction = `$composer`.P()
                    if (closeAction === empty) {
                        closeAction = StateFlagAction(menu, 22)
                        `$composer`.l0(closeAction)
                    }
                    `$composer`.t(false)
                    O1_2.c(
                        expanded, closeAction as () -> Unit, null, 0L, null, null,
                        x0.f_2.b(
                            `$composer`, 153035035,
                            ShopAppBarContent(onAction, showState, menu, secondState, thirdState, context, config),
                        ),
                        `$composer`, 1572912,
                    )
                    A2.d_2.B(`$composer`, false, true, false, false)
                }
            }
        }
    }
}
