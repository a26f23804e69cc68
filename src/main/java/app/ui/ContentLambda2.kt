/*
 * Holds a variant number and five untyped slots, and when invoked with a composer and an integer
 * flag word it runs one of eight UI bodies chosen by that number. Each specialised constructor
 * fixes which slot holds which value, and the matching branch of invoke casts the slots back in
 * that same layout. A constructor and variant that disagree therefore fail with a
 * ClassCastException on the first mismatched read. Branches 0 and 1 show a menu button and
 * dropdown for a non-empty list, or the screen title otherwise. Branches 2 and 3 assemble top bars
 * from separately built lambdas, 4 and 6 forward their slots to a single call, and 5 and the
 * default branch lay out a column with optional pieces. Click handlers and the semantics lambda
 * are stored in composer slots and read back on later invocations instead of being rebuilt each
 * time.
 */
package app.ui

import accessibility.AccessibilityActions
import bars.CloseAction
import bars.NavigationIconContent
import bars.TopBarActionsContent
import controller.ScreenController
import entries.EntryDetails
import model.GroupScreen
import model.ListScreen
import model.NavigationModel
import model.TopBarModel
import screens.ScreenState
import state.StateActions
import titles.TitleContent
import T0.a0_2
import W.B0_2
import a0.c0_2
import java.time.format.DateTimeFormatter
import kotlin.jvm.internal.Lambda
import n0.B2_2
import n0.J2_2
import n0.M5_2
import n0.O1_2
import n0.Z0_2
import n0.k4_2
import p0.N0_2
import p0.v0_2

/** Composable bodies shared by several screens; [variant] picks which body runs. */
class ContentLambda2 : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke: values 0 through 6 have their own bodies, and any other value,
     * including negatives, runs the default column body.
     */
    @JvmField val variant: Int
    /**
     * The five slots carry no fixed meaning; each constructor and branch pair assigns its own, so
     * a slot name says nothing about the value's role.
     */
    @JvmField val first: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?
    @JvmField val fifth: Any?
    @JvmField val second: Any?

    constructor(
        topBar: TopBarModel,
        onNavigate: () -> Unit,
        navigation: NavigationModel,
        controller: ScreenController,
        expanded: p0.U_2,
    ) : super(2) {
        // Variant 2 keeps the expanded state in second and the navigation model in fourth, which
        // is the layout branch 2 reads back when it casts second to N0_2 and fourth to
        // NavigationModel.
        variant = 2
        first = topBar
        third = onNavigate
        fourth = navigation
        fifth = controller
        second = expanded
    }

    /**
     * Fixes variant 4 and places the values so that branch 4 can pass first, fourth, second, third
     * and fifth to J2_2.a in the same order as this constructor's parameters.
     */
    constructor(
        sheetState: V.N_2,
        visible: p0.U_2,
        properties: B0_2,
        sheetModifier: B0.p_2,
        content: x0.a_2,
    ) : super(2) {
        variant = 4
        first = sheetState
        fourth = visible
        second = properties
        third = sheetModifier
        fifth = content
    }

    /**
     * General form: each argument lands in the slot of the same name and the caller chooses the
     * variant, so the caller must match the slot layout that variant's branch casts to.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        variant: Int,
    ) : super(2) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * The caller picks the variant, but the layout (list state in second, selection in third,
     * expanded in fourth, controller in fifth) is the one branches 0 and 1 read, so it is meant
     * for those two.
     */
    constructor(
        first: Any?,
        listState: p0.U_2,
        expanded: p0.U_2,
        selection: p0.U_2,
        controller: ScreenController,
        variant: Int,
    ) : super(2) {
        this.variant = variant
        this.first = first
        second = listState
        fourth = expanded
        third = selection
        fifth = controller
    }

    /**
     * p1 is always cast to the composer type and p2 to a Number holding flag bits; every branch
     * ends by falling through to return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Sentinel compared by identity against values read back from the composer; a match means
        // nothing has been stored yet, so a new handler must be built and stored.
        val empty = p0.l_2.a
        val modifier = B0.m_2.H
        // Branches 0 to 3 test the flag word with mask 0xb and branches 4 onward with mask 3. For
        // p2 = 10, 10 and 0xb gives 10 while 10 and 3 gives 2, so only the later branches can take
        // the early path for that value.
        when (variant) {
            0 -> {
                val composer = p1 as p0.p_2
                // The body is skipped only when the masked flags equal exactly 2 and composer.G()
                // also returns true; for p2 = 6, 6 and 0xb is 2, so bit 4 does not stop that path.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.G()) {
                    composer.U()
                } else {
                    val dateFormatter: DateTimeFormatter = DateFormats.formatter
                    val listState = second as N0_2
                    // An empty list picks the plain title branch; a null value fails the List cast
                    // instead of counting as empty.
                    val hasItems = !(listState.value as List<*>).isEmpty()
                    val screen = first as ListScreen
                    // The non-empty path opens a box group, emits the menu button and dropdown
                    // inside it, and closes every opened group through A2.d_2.B and
                    // composer.t(false) before leaving.
                    if (hasItems) {
                        composer.Z(1580319857)
                        composer.Z(733328855)
                        val measurePolicy = a0.p_2.c(B0.b_2.H, false, composer)
                        composer.Z(-1323940314)
                        val compoundKey = composer.P
                        val localMap = composer.p()
                        val constructor = V0.j_2.b
                        val boxContent = a0_2.i(modifier)
                        if (composer.a !is p0.d_2) {
                            p0.q_2.E()
                        }
                        composer.c0()
                        if (composer.O) {
                            composer.o(constructor)
                        } else {
                            composer.o0()
                        }
                        p0.q_2.Q(V0.j_2.f, measurePolicy, composer)
                        p0.q_2.Q(V0.j_2.e, localMap, composer)
                        val setCompositeHash = V0.j_2.g
                        // The composite hash is written when composer.O is true or the value read
                        // back differs from compoundKey, so an unchanged key on a later pass skips
                        // the write.
                        if (composer.O || composer.P() != compoundKey) {
                            A2.d_2.v(compoundKey, composer, compoundKey, setCompositeHash)
                        }
                        A2.d_2.w(0, boxContent, v0_2(composer), composer, 2058660585)
                        composer.Z(-1627427712)
                        // The open handler is created once, with code 9, and then reused on later
                        // passes because the value read back is no longer the sentinel.
                        var openMenu = composer.P()
                        val expanded = fourth as p0.U_2
                        if (openMenu === empty) {
                            openMenu = StateActions(expanded, 9)
                            composer.l0(openMenu)
                        }
                        val onOpenMenu = openMenu as () -> Unit
                        composer.t(false)
                        val selection: p0.U_2 = third as N0_2
                        // The button's content is wrapped by x0.f_2.b under its own key, and
                        // IconButtonContent receives the selection state so the icon can depend on
                        // it.
                        O1_2.p(onOpenMenu, null, false, null, null, null, null, null, null,
                                x0.f_2.b(composer, 359482596, IconButtonContent(screen, 0, selection)), composer, 805306374, 510)
                        // The dropdown's open state is read on every pass, so a change to expanded
                        // is picked up the next time this body runs.
                        val isExpanded = expanded.value as Boolean
                        composer.Z(-1627417407)
                        var dismissMenu = composer.P()
                        if (dismissMenu === empty) {
                            // The dismiss handler uses code 10 on the same expanded state, so
                            // opening and closing share one state but are separate cached lambdas.
                            dismissMenu = StateActions(expanded, 10)
                            composer.l0(dismissMenu)
                        }
                        val onDismissMenu = dismissMenu as () -> Unit
                        composer.t(false)
                        val controller = fifth as ScreenController
                        // MenuItemsContent gets the list state, controller and expanded state, so
                        // the menu items can act on the list and close the menu.
                        O1_2.c(isExpanded, onDismissMenu, null, 0L, null, null,
                                x0.f_2.b(composer, 879667694, MenuItemsContent(listState, controller, expanded, 0)), composer, 1572912)
                        A2.d_2.B(composer, false, true, false, false)
                        composer.t(false)
                    } else {
                        // With no items only the title text is emitted, so neither the button nor
                        // the menu exists and their cached handlers are not built.
                        composer.Z(1297927132)
                        M5_2.b(screen.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 0, 0, 131070)
                        composer.t(false)
                    }
                }
            }
            // Same structure as branch 0 but for a GroupScreen: handler codes 19 and 20 replace 9
            // and 10, content lambdas get variant 1, and each group uses different key numbers.
            1 -> {
                val composer = p1 as p0.p_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.G()) {
                    composer.U()
                } else {
                    val listState = second as N0_2
                    val hasItems = !(listState.value as List<*>).isEmpty()
                    val screen = first as GroupScreen
                    if (hasItems) {
                        composer.Z(332246733)
                        composer.Z(733328855)
                        val measurePolicy = a0.p_2.c(B0.b_2.H, false, composer)
                        composer.Z(-1323940314)
                        val compoundKey = composer.P
                        val localMap = composer.p()
                        val constructor = V0.j_2.b
                        val boxContent = a0_2.i(modifier)
                        if (composer.a !is p0.d_2) {
                            p0.q_2.E()
                        }
                        composer.c0()
                        if (composer.O) {
                            composer.o(constructor)
                        } else {
                            composer.o0()
                        }
                        p0.q_2.Q(V0.j_2.f, measurePolicy, composer)
                        p0.q_2.Q(V0.j_2.e, localMap, composer)
                        val setCompositeHash = V0.j_2.g
                        if (composer.O || composer.P() != compoundKey) {
                            A2.d_2.v(compoundKey, composer, compoundKey, setCompositeHash)
                        }
                        A2.d_2.w(0, boxContent, v0_2(composer), composer, 2058660585)
                        composer.Z(1221628068)
                        var openMenu = composer.P()
                        val expanded = fourth as p0.U_2
                        if (openMenu === empty) {
                            // Code 19 here corresponds to code 9 in branch 0, so both branches
                            // build their handlers from the same StateActions type on the shared
                            // expanded state.
                            openMenu = StateActions(expanded, 19)
                            composer.l0(openMenu)
                        }
                        val onOpenMenu = openMenu as () -> Unit
                        composer.t(false)
                        val selection: p0.U_2 = third as N0_2
                        O1_2.p(onOpenMenu, null, false, null, null, null, null, null, null,
                                x0.f_2.b(composer, -1325569177, IconButtonContent(screen, 1, selection)), composer, 805306374, 510)
                        val isExpanded = expanded.value as Boolean
                        composer.Z(1221638373)
                        var dismissMenu = composer.P()
                        if (dismissMenu === empty) {
                            dismissMenu = StateActions(expanded, 20)
                            composer.l0(dismissMenu)
                        }
                        val onDismissMenu = dismissMenu as () -> Unit
                        composer.t(false)
                        val controller = fifth as ScreenController
                        // MenuItemsContent variant 1 distinguishes the group menu from the list
                        // menu built in branch 0.
                        O1_2.c(isExpanded, onDismissMenu, null, 0L, null, null,
                                x0.f_2.b(composer, 2037068445, MenuItemsContent(listState, controller, expanded, 1)), composer, 1572912)
                        A2.d_2.B(composer, false, true, false, false)
                        composer.t(false)
                    } else {
                        composer.Z(564930048)
                        M5_2.b(screen.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 0, 0, 131070)
                        composer.t(false)
                    }
                }
            }
            // Top bar with a title, a navigation icon and an actions area; the actions lambda
            // receives the topBar model too, so it can read fields beyond the expanded state and
            // controller.
            2 -> {
                val composer = p1 as p0.p_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.G()) {
                    composer.U()
                } else {
                    // Every part is wrapped separately with x0.f_2.b under its own key, and the
                    // three results are handed to n0.P_2.b in a fixed argument order.
                    val topBar = first as TopBarModel
                    val title = x0.f_2.b(composer, -1211294632, TitleContent(topBar, 7))
                    val onNavigate = third as () -> Unit
                    val navigation = fourth as NavigationModel
                    val navigationIcon = x0.f_2.b(composer, 1715212054, NavigationIconContent(onNavigate, navigation, 4))
                    val expanded: p0.U_2 = second as N0_2
                    val controller = fifth as ScreenController
                    // The third argument is the navigation icon; branch 3 passes null there, so
                    // only this bar shows one.
                    n0.P_2.b(title, null, navigationIcon,
                            x0.f_2.b(composer, 1655968717, TopBarActionsContent(controller, expanded, topBar)), null, null,
                            composer, 3462, 114)
                }
            }
            // Bar whose title is a plain string and whose actions get the screen state, entry,
            // close action and confirm callback; no navigation icon is passed.
            3 -> {
                val composer = p1 as p0.p_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.G()) {
                    composer.U()
                } else {
                    val titleText = first as String
                    val title = x0.f_2.b(composer, 828440282, TitleTextContent(titleText, 23))
                    val onConfirm = fifth as () -> Unit
                    val onClose = fourth as CloseAction
                    val screenState = second as ScreenState
                    val entry = third as EntryDetails
                    // BarActionsContent takes both onClose and onConfirm, so the close and confirm
                    // actions are handled by that one lambda.
                    n0.P_2.b(title, null, null,
                            x0.f_2.b(composer, 1856028687, BarActionsContent(screenState, entry, onClose, onConfirm, 8)),
                            null, null, composer, 3078, 118)
                }
            }
            // Forwards the five slots unchanged to J2_2.a; the casts follow the types the variant
            // 4 constructor accepted.
            4 -> {
                val composer = p1 as p0.p_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.G()) {
                    composer.U()
                } else {
                    val content = fifth as x0.a_2
                    // The slots are read in the order first, fourth, second, third, fifth, which
                    // undoes the shuffle made by the variant 4 constructor.
                    J2_2.a(first as V.N_2, fourth as p0.U_2, second as B0_2, third as B0.p_2, content, composer, 48)
                }
            }
            // Full-width column holding a row of optional leading and trailing content, followed
            // by an optional piece read from the fourth slot.
            5 -> {
                val composer = p1 as p0.p_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.G()) {
                    composer.U()
                } else {
                    // The factor 1.0f applied to the shared modifier gives both the column here
                    // and the row below the full available width.
                    val columnModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    composer.Z(-483455358)
                    val columnPolicy = a0.t_2.a(a0.k.c, B0.b_2.j0, composer)
                    composer.Z(-1323940314)
                    val columnKey = composer.P
                    val columnLocals = composer.p()
                    val constructor = V0.j_2.b
                    val columnContent = a0_2.i(columnModifier)
                    val validApplier = composer.a is p0.d_2
                    if (!validApplier) {
                        p0.q_2.E()
                    }
                    composer.c0()
                    if (composer.O) {
                        composer.o(constructor)
                    } else {
                        composer.o0()
                    }
                    val setMeasurePolicy = V0.j_2.f
                    p0.q_2.Q(setMeasurePolicy, columnPolicy, composer)
                    val setLocals = V0.j_2.e
                    p0.q_2.Q(setLocals, columnLocals, composer)
                    val setCompositeHash = V0.j_2.g
                    if (composer.O || composer.P() != columnKey) {
                        A2.d_2.v(columnKey, composer, columnKey, setCompositeHash)
                    }
                    A2.d_2.w(0, columnContent, v0_2(composer), composer, 2058660585)
                    // Leading and trailing are optional lambdas; their presence decides the row
                    // arrangement and which children are emitted.
                    val leading = first as ((Any?, Any?) -> Unit)?
                    val trailing = second as ((Any?, Any?) -> Unit)?
                    val arrangement: a0.g_2 =
                            if (leading != null && trailing != null) a0.k.g else if (leading != null) a0.k.a else a0.k.b
                    // Arrangement table: both present gives a0.k.g, only leading gives a0.k.a, and
                    // only trailing or neither gives a0.k.b.
                    val rowModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    val verticalAlignment = B0.b_2.h0
                    composer.Z(693286680)
                    val rowPolicy = c0_2.a(arrangement, verticalAlignment, composer)
                    composer.Z(-1323940314)
                    val rowKey = composer.P
                    val rowLocals = composer.p()
                    val rowContent = a0_2.i(rowModifier)
                    if (!validApplier) {
                        p0.q_2.E()
                    }
                    composer.c0()
                    if (composer.O) {
                        composer.o(constructor)
                    } else {
                        composer.o0()
                    }
                    p0.q_2.Q(setMeasurePolicy, rowPolicy, composer)
                    p0.q_2.Q(setLocals, rowLocals, composer)
                    if (composer.O || composer.P() != rowKey) {
                        A2.d_2.v(rowKey, composer, rowKey, setCompositeHash)
                    }
                    A2.d_2.w(0, rowContent, v0_2(composer), composer, 2058660585)
                    composer.Z(-1011363262)
                    // Leading is wrapped, then passed with the fifth slot to M5_2.a; fifth is only
                    // cast when leading exists, so it may hold anything when leading is null.
                    if (leading != null) {
                        val leadingContent = x0.f_2.b(composer, -962031352, n0.c_2(leading, 2))
                        M5_2.a(fifth as d1.F_2, leadingContent, composer, 48)
                    }
                    composer.t(false)
                    composer.Z(1449827808)
                    // Trailing is called directly with the composer and 0 flags rather than
                    // wrapped, so it runs inside the row's group.
                    if (trailing != null) {
                        trailing.invoke(composer, 0)
                    }
                    A2.d_2.B(composer, false, false, true, false)
                    composer.t(false)
                    composer.Z(1680523079)
                    // The third slot is only null-checked here and never invoked; any of third,
                    // leading or trailing being present is enough to emit O1_2.h using the x value
                    // of the fourth slot.
                    if ((third as ((Any?, Any?) -> Unit)?) != null || leading != null || trailing != null) {
                        O1_2.h(null, 0.0f, (fourth as Z0_2).x, composer, 0, 3)
                    }
                    A2.d_2.B(composer, false, false, true, false)
                    composer.t(false)
                }
            }
            // Passes all five slots, each cast to x0.a_2, straight through to B2_2.b.
            6 -> {
                val composer = p1 as p0.p_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.G()) {
                    composer.U()
                } else {
                    B2_2.b(first as x0.a_2, second as x0.a_2, third as x0.a_2, fourth as x0.a_2,
                            fifth as x0.a_2, composer, 384)
                }
            }
            else -> {
                // Default body: a column that optionally holds a box with accessibility actions
                // around the first slot's content, followed by the fifth slot's content.
                val composer = p1 as p0.p_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.G()) {
                    composer.U()
                } else {
                    val columnModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    composer.Z(-483455358)
                    val columnPolicy = a0.t_2.a(a0.k.c, B0.b_2.j0, composer)
                    composer.Z(-1323940314)
                    val columnKey = composer.P
                    val columnLocals = composer.p()
                    val constructor = V0.j_2.b
                    val columnContent = a0_2.i(columnModifier)
                    val validApplier = composer.a is p0.d_2
                    if (!validApplier) {
                        p0.q_2.E()
                    }
                    composer.c0()
                    if (composer.O) {
                        composer.o(constructor)
                    } else {
                        composer.o0()
                    }
                    val setMeasurePolicy = V0.j_2.f
                    p0.q_2.Q(setMeasurePolicy, columnPolicy, composer)
                    val setLocals = V0.j_2.e
                    p0.q_2.Q(setLocals, columnLocals, composer)
                    val setCompositeHash = V0.j_2.g
                    if (composer.O || composer.P() != columnKey) {
                        A2.d_2.v(columnKey, composer, columnKey, setCompositeHash)
                    }
                    A2.d_2.w(0, columnContent, v0_2(composer), composer, 2058660585)
                    val columnScope = a0.u_2.a
                    composer.Z(-11289086)
                    // When first is null, the labels, semantics lambda and box are all skipped,
                    // and only the fifth slot's content is emitted.
                    val content = first as ((Any?, Any?) -> Unit)?
                    if (content != null) {
                        // The three labels are looked up from resource IDs on every pass, so a
                        // change of locale or configuration reaches the semantics lambda.
                        val firstLabel = O1_2.C(2131820652, composer)
                        val secondLabel = O1_2.C(2131820653, composer)
                        val thirdLabel = O1_2.C(2131820655, composer)
                        val boxModifier = columnScope.a(modifier, B0.b_2.k0)
                        composer.Z(-11288530)
                        val sheetState = second as k4_2
                        // Each composer.g or composer.i result is combined with or, not
                        // short-circuited, so all six inputs are checked on every pass.
                        val changedState = composer.g(sheetState) or composer.g(secondLabel)
                        val onAction = third as () -> Unit
                        val changedAction = changedState or composer.g(onAction) or composer.g(thirdLabel)
                        val scope = fourth as t9.w_2
                        val changed = changedAction or composer.i(scope) or composer.g(firstLabel)
                        var actions = composer.P()
                        // The semantics lambda is rebuilt when any input check reports true or
                        // nothing has been stored yet, and otherwise the stored lambda is reused.
                        if (changed || actions === empty) {
                            val contextScope = scope as y9.c_2
                            actions = AccessibilityActions(sheetState, secondLabel, thirdLabel, firstLabel, onAction, contextScope)
                            composer.l0(actions)
                        }
                        val semantics = actions as (Any?) -> Unit
                        composer.t(false)
                        // The semantics lambda is attached to the box modifier along with the flag
                        // true, so it applies to the box wrapping the content.
                        val semanticsModifier = b1.m_2.b(boxModifier, true, semantics)
                        composer.Z(733328855)
                        val boxPolicy = a0.p_2.c(B0.b_2.H, false, composer)
                        composer.Z(-1323940314)
                        val boxKey = composer.P
                        val boxLocals = composer.p()
                        val boxContent = a0_2.i(semanticsModifier)
                        if (!validApplier) {
                            p0.q_2.E()
                        }
                        composer.c0()
                        if (composer.O) {
                            composer.o(constructor)
                        } else {
                            composer.o0()
                        }
                        p0.q_2.Q(setMeasurePolicy, boxPolicy, composer)
                        p0.q_2.Q(setLocals, boxLocals, composer)
                        if (composer.O || composer.P() != boxKey) {
                            A2.d_2.v(boxKey, composer, boxKey, setCompositeHash)
                        }
                        A2.d_2.w(0, boxContent, v0_2(composer), composer, 2058660585)
                        // The first slot's content runs inside the box group with 0 flags; the
                        // four composer.t calls after it close the groups opened for the box.
                        content.invoke(composer, 0)
                        composer.t(false)
                        composer.t(true)
                        composer.t(false)
                        composer.t(false)
                    }
                    composer.t(false)
                    // The flag value 6 is boxed as Int? because the fifth slot is invoked through
                    // an untyped three-argument function.
                    val flags: Int? = 6
                    (fifth as (Any?, Any?, Any?) -> Unit).invoke(columnScope, composer, flags)
                    // Closes the column's groups in the same pattern branches 0 and 1 use for
                    // their box.
                    A2.d_2.B(composer, false, true, false, false)
                }
            }
        }
        // Always Unit, since each body emits UI through the composer rather than returning a
        // value.
        return Unit
    }
}
