/*
 * Renders one of four composable bodies chosen by an integer set at construction; invoke casts its
 * three arguments and passes them to the matching private renderer. The six untyped fields mean
 * different things in each branch, and each renderer casts them back to the types it needs, so the
 * constructor used must match the branch. Every renderer repeats the same steps for each layout
 * node it opens: build a measure policy, read c.P and c.p(), call c.o(constructor) when c.O is
 * true or c.o0() otherwise, set the policy and locals, update the key hash, then start the
 * content. Each such node is later closed by LayoutOutlines.endNode.
 */
package app.ui

import T0.a0_2
import a0.V_2
import a0.c0_2
import a0.d0_2
import actions.EntryAction
import androidx.compose.foundation.layout.LayoutWeightElement
import components.OverviewCards
import components.TaskDetails
import customers.SearchIcon
import app.analytics.screen.P7_2
import app.analytics.screen.Z6_2
import app.analytics.screen.z0_2
import model.Overview
import model.OverviewSettings
import model.Task
import n0.F3_2
import n0.G0_2
import n0.J0_2
import n0.M5_2
import n0.N3_2
import n0.O1_2
import n0.O5_2
import n0.Q5_2
import n0.d5_2
import n0.q0_2
import p0.v0_2
import salons.Salon
import strings.CustomerStrings
import strings.OverviewStrings
import strings.SheetStrings
import strings.TaskStrings
import tasks.MenuStateToggle
import tasks.TaskClick
import tasks.TaskComposables
import theme.AppColors
import util.LayoutOutlines
import viewmodel.AppViewModel

/**
 * Composable content shared by several screens; [branch] selects the body that runs:
 * 0 the bottom sheet with toggles and an input row, 1 the padded overview, 2 the customer
 * search list and anything else a task card.
 */
class TaskUiLambda : kotlin.jvm.internal.Lambda<Unit>, Function3<Any?, Any?, Any?, Unit> {
    /**
     * Picks the renderer in invoke. The values 0, 1 and 2 each have their own method, and every
     * other value, including the 3 written by the task constructor, falls through to the task
     * card.
     */
    @JvmField val branch: Int
    /**
     * Holds the click handler for the task card, the view model for the padded and customer
     * bodies, and a CallbackReference for the sheet. A wrong type only fails with
     * ClassCastException when invoke runs, not at construction.
     */
    @JvmField val model: Any?
    @JvmField val item: Any?
    @JvmField val list: Any?
    @JvmField val state: Any?
    @JvmField val callback: Any?
    @JvmField val textState: p0.N0_2

    /**
     * Builds the task card. The field names do not match the roles here: the view model goes into
     * list, the picks map into state and the task strings into callback, and invokeTaskCard reads
     * them back through those same casts.
     */
    constructor(
        onClick: Function1<*, *>,
        task: Task,
        sel: AppViewModel,
        picks: Map<*, *>,
        taskStrings: TaskStrings,
        menuState: p0.U_2,
    ) : super(3) {
        branch = 3
        model = onClick
        item = task
        list = sel
        state = picks
        callback = taskStrings
        textState = menuState
    }

    /**
     * The only constructor that lets the caller choose the branch, so the sheet (0) and the padded
     * overview (1) are built through it. The caller must pass values that fit that branch's casts.
     */
    constructor(
        item: Any?,
        list: Any?,
        model: Any?,
        state: Any?,
        callback: Any?,
        textState: p0.U_2,
        branch: Int,
    ) : super(3) {
        this.branch = branch
        this.item = item
        this.list = list
        this.model = model
        this.state = state
        this.callback = callback
        this.textState = textState
    }

    /**
     * Builds the customer branch. The list may be null, state holds the Boolean that selects the
     * progress indicator, callback holds the Boolean that chooses between emptyText and loadError,
     * and textState holds the query text.
     */
    constructor(
        list: List<*>,
        item: CustomerStrings,
        model: AppViewModel,
        textState: p0.U_2,
        state: p0.U_2,
        callback: p0.U_2,
    ) : super(3) {
        branch = 2
        this.list = list
        this.item = item
        this.model = model
        this.textState = textState
        this.state = state
        this.callback = callback
    }

    /**
     * The third argument arrives boxed and is unboxed to the changed int that every renderer
     * tests. The first argument is cast to a0.u_2 for the sheet and the task card, and to V_2 for
     * branches 1 and 2, where it is used as padding.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (branch) {
            0 -> invokeModalContent(p1 as a0.u_2, p2 as p0.p_2, (p3 as Number).toInt())
            1 -> invokePadded(p1 as V_2, p2 as p0.p_2, (p3 as Number).toInt())
            2 -> invokeCustomers(p1 as V_2, p2 as p0.p_2, (p3 as Number).toInt())
            else -> invokeTaskCard(p1 as a0.u_2, p2 as p0.p_2, (p3 as Number).toInt())
        }
    }

    // Bottom sheet: title, one row with a switch per entry and an input row for adding one
    private fun invokeModalContent(scope: a0.u_2, c: p0.p_2, changed: Int) {
        // This is the same skip test as the task card, written the other way round. The content is
        // drawn unless the masked value equals 16 and c.G() is true, in which case only c.U()
        // runs. For example, changed = 17 masks to 17, so the content is drawn.
        if ((changed and 0x51) != 16 || !c.G()) {
            val mod = B0.m_2.H
            // The outer column modifier stacks full width, the Z6_2 insets, and two padding calls
            // with 20 and 32 on top of the base modifier mod.
            val contentMod = androidx.compose.foundation.layout.a_2.l(
                androidx.compose.foundation.layout.a_2.j(
                    Z6_2.c(androidx.compose.foundation.layout.c_2.d(mod, 1.0f), Z6_2.b(c)), 20f, 0.0f, 2
                ),
                0.0f, 0.0f, 0.0f, 32f, 7
            )
            c.Z(-483455358)
            val columnPolicy = a0.t_2.a(a0.k.c, B0.b_2.j0, c)
            c.Z(-1323940314)
            val keyHash = c.P
            val locals = c.p()
            val constructor = V0.j_2.b
            val content = a0_2.i(contentMod)
            // Computed once and reused by every nested row and by the input row. Each node calls
            // p0.q_2.E() whenever this check is false.
            val hasApplier = c.a is p0.d_2
            if (!hasApplier) {
                p0.q_2.E()
            }
            c.c0()
            // The same fork on c.O recurs for each salon row and for the input row, and each fork
            // is paired with exactly one endNode further down.
            if (c.O) {
                c.o(constructor)
            } else {
                c.o0()
            }
            p0.q_2.Q(V0.j_2.f, columnPolicy, c)
            p0.q_2.Q(V0.j_2.e, locals, c)
            val setKeyHash = V0.j_2.g
            // The key hash is rewritten only when c.O is set or c.P() differs from the hash read
            // earlier, so a pass with an unchanged hash skips the update.
            if (c.O || c.P() != keyHash) {
                LayoutOutlines.updateKeyHash(keyHash, c, keyHash, setKeyHash)
            }
            // Every startContent here is balanced by one LayoutOutlines.endNode. Each salon row
            // closes its own node inside the loop, and the input row and the outer column close at
            // the end of the method.
            LayoutOutlines.startContent(0, content, v0_2(c), c, 2058660585)
            val modal = item as SheetStrings
            val title: String = modal.title
            val titleStyle = (c.m(Q5_2.a) as O5_2).g
            M5_2.b(title, null, 0L, 0L, null, i1.k.Y, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, c,
                196608, 0, 65502)
            val gap = 12f
            P7_2.a(androidx.compose.foundation.layout.c_2.f(mod, gap), c)
            c.Z(786705045)
            // list is cast to a non-null List, so this branch needs a list even when there are no
            // salons. An empty list shows the dimmed emptyText, and the loop below then draws no
            // rows.
            val salons = list as List<*>
            if (salons.isEmpty()) {
                // The color for the empty message is derived from the J0_2 theme color q, using
                // 0.5f.
                val dim = H0.q_2.b(0.5f, (c.m(J0_2.a) as G0_2).q)
                M5_2.b(modal.emptyText, null, dim, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, c, 0, 0, 131066)
            }
            c.t(false)
            c.Z(786710804)
            val rowScope = d0_2.a
            val centerVertically = B0.b_2.h0
            // Draws one row per element, each a separate node with centered vertical alignment.
            // Any element that is not a Salon throws ClassCastException.
            for (element in salons) {
                val sa = element as Salon
                val rowMod = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.layout.c_2.d(mod, 1.0f), 0.0f, 4f, 1
                )
                c.Z(693286680)
                val rowPolicy = c0_2.a(a0.k.a, centerVertically, c)
                c.Z(-1323940314)
                val rowKeyHash = c.P
                val rowLocals = c.p()
                val rowContent = a0_2.i(rowMod)
                if (!hasApplier) {
                    p0.q_2.E()
                }
                c.c0()
                if (c.O) {
                    c.o(constructor)
                } else {
                    c.o0()
                }
                p0.q_2.Q(V0.j_2.f, rowPolicy, c)
                p0.q_2.Q(V0.j_2.e, rowLocals, c)
                if (c.O || c.P() != rowKeyHash) {
                    LayoutOutlines.updateKeyHash(rowKeyHash, c, rowKeyHash, setKeyHash)
                }
                LayoutOutlines.startContent(0, rowContent, v0_2(c), c, 2058660585)
                var name = sa.name
                // Blank names, including whitespace-only ones such as "  ", are shown as a dash,
                // so the weighted name cell never renders empty.
                if (name.isBlank()) {
                    name = "—"
                }
                M5_2.b(name, rowScope.a(mod, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, c, 0, 0, 131068)
                val subColor = (c.m(Q5_2.a) as O5_2).o
                M5_2.b(modal.rowLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    subColor, c, 0, 0, 65534)
                // The check active != false treats a null active as on, so only an explicit false
                // turns the switch off. A toggle goes through ItemCallback with model and this
                // salon, and the row button goes through EntryAction with state and this salon.
                d5_2.a(sa.active != false, ItemCallback(model as CallbackReference, 0, sa), null, null, false, null,
                    null, c, 0, 124)
                O1_2.i(EntryAction(state as CallbackReference, 4, sa), null, false, null, null,
                    x0.f_2.b(c, -643389100, StringsContent(modal, 8)), c, 196608, 30)
                LayoutOutlines.endNode(c, false, true, false, false)
            }
            c.t(false)
            P7_2.a(androidx.compose.foundation.layout.c_2.f(mod, gap), c)
            c.Z(693286680)
            val inputPolicy = c0_2.a(a0.k.a, centerVertically, c)
            c.Z(-1323940314)
            val inputKeyHash = c.P
            val inputLocals = c.p()
            val inputContent = a0_2.i(mod)
            if (!hasApplier) {
                p0.q_2.E()
            }
            c.c0()
            if (c.O) {
                c.o(constructor)
            } else {
                c.o0()
            }
            p0.q_2.Q(V0.j_2.f, inputPolicy, c)
            p0.q_2.Q(V0.j_2.e, inputLocals, c)
            if (c.O || c.P() != inputKeyHash) {
                LayoutOutlines.updateKeyHash(inputKeyHash, c, inputKeyHash, setKeyHash)
            }
            LayoutOutlines.startContent(0, inputContent, v0_2(c), c, 2058660585)
            // The text shown in the input row is the String value held by textState.
            val typed = textState as p0.U_2
            val text = typed.value as String
            val fieldMod = rowScope.a(mod, true)
            c.Z(-554833354)
            // The change handler is built once. A StateSetter over the text state is created and
            // passed to c.l0 only when c.P() returns the p0.l_2.a marker; otherwise the object
            // returned by c.P() is used as is.
            var onTextChange = c.P()
            val empty = p0.l_2.a
            if (onTextChange == empty) {
                onTextChange = StateSetter(typed, 8)
                c.l0(onTextChange)
            }
            val onValueChange = onTextChange as (String) -> Unit
            c.t(false)
            F3_2.b(text, onValueChange, fieldMod, false, false, null, x0.f_2.b(c, 1604989006, StringsContent(modal, 9)),
                null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, c,
                1572912, 12582912, 0, 8257464)
            P7_2.a(androidx.compose.foundation.layout.c_2.p(mod, 8f), c)
            c.Z(-554827612)
            val onAdd = callback as Function1<*, *>
            // Unlike the text handler, the submit action is also rebuilt when c.g(onAdd) returns
            // true, so a different add callback from the caller is picked up. SubmitAction wraps
            // that callback together with the text state.
            val addChanged = c.g(onAdd)
            var submit = c.P()
            if (addChanged || submit == empty) {
                submit = SubmitAction(onAdd as CallbackReference, typed, 0)
                c.l0(submit)
            }
            val onClick = submit as () -> Unit
            c.t(false)
            // The add button is enabled only while the typed text is not blank. For example, "  "
            // keeps it disabled and "Main" enables it.
            O1_2.a(onClick, null, !(typed.value as String).isBlank(), null, null, null, null, null, null,
                x0.f_2.b(c, 109303224, ButtonLabel(modal, 1)), c, 805306368, 506)
            LayoutOutlines.endNode(c, false, true, false, false)
            // The two closes end the input row and then the outer column, in that order.
            LayoutOutlines.endNode(c, false, true, false, false)
        } else {
            c.U()
        }
    }

    // Padded box: progress while loading, a message when nothing is loaded, else the overview
    private fun invokePadded(pad: V_2, c: p0.p_2, changed: Int) {
        // When the bits of changed masked by 0xe are zero, either 4 or 2 is ORed in, depending on
        // c.g(pad). Only c.U() runs when the result masked with 0x5b equals 18 and c.G() is true.
        // Example: changed = 18 keeps its value, masks to 18, and is skipped if c.G() is true.
        // Example: changed = 0 with c.g(pad) false becomes 2, so the box is drawn.
        if (((if ((changed and 0xe) == 0) changed or (if (c.g(pad)) 4 else 2) else changed) and 0x5b) == 18 && c.G()) {
            c.U()
        } else {
            val mod = B0.m_2.H
            val fill = androidx.compose.foundation.layout.c_2.c
            // The padding argument pad is applied to fill, and the resulting modifier sizes the
            // outer box.
            val headerMod = androidx.compose.foundation.layout.a_2.g(fill, pad)
            c.Z(733328855)
            val boxPolicy = a0.p_2.c(B0.b_2.H, false, c)
            c.Z(-1323940314)
            val keyHash = c.P
            val locals = c.p()
            val constructor = V0.j_2.b
            val content = a0_2.i(headerMod)
            val hasApplier = c.a is p0.d_2
            if (!hasApplier) {
                p0.q_2.E()
            }
            c.c0()
            if (c.O) {
                c.o(constructor)
            } else {
                c.o0()
            }
            val setPolicy = V0.j_2.f
            p0.q_2.Q(setPolicy, boxPolicy, c)
            val setLocals = V0.j_2.e
            p0.q_2.Q(setLocals, locals, c)
            val setKeyHash = V0.j_2.g
            if (c.O || c.P() != keyHash) {
                LayoutOutlines.updateKeyHash(keyHash, c, keyHash, setKeyHash)
            }
            LayoutOutlines.startContent(0, content, v0_2(c), c, 2058660585)
            // There are three outcomes. With no overview and state true, N3_2 is drawn centered in
            // a nested box. With no overview otherwise, a message is shown. With an overview, the
            // cards are rendered.
            val overview = item as Overview?
            if (overview == null && (state as p0.U_2).value as Boolean) {
                c.Z(841816058)
                val center = B0.b_2.Q
                c.Z(733328855)
                val innerPolicy = a0.p_2.c(center, false, c)
                c.Z(-1323940314)
                val innerKeyHash = c.P
                val innerLocals = c.p()
                val innerContent = a0_2.i(fill)
                if (!hasApplier) {
                    p0.q_2.E()
                }
                c.c0()
                if (c.O) {
                    c.o(constructor)
                } else {
                    c.o0()
                }
                p0.q_2.Q(setPolicy, innerPolicy, c)
                p0.q_2.Q(setLocals, innerLocals, c)
                if (c.O || c.P() != innerKeyHash) {
                    LayoutOutlines.updateKeyHash(innerKeyHash, c, innerKeyHash, setKeyHash)
                }
                LayoutOutlines.startContent(0, innerContent, v0_2(c), c, 2058660585)
                N3_2.a(null, 0L, 0.0f, 0L, 0, c, 0, 31)
                LayoutOutlines.endNode(c, false, true, false, false)
                c.t(false)
            } else {
                val header = list as OverviewStrings
                val sel = model as AppViewModel
                if (overview == null) {
                    c.Z(326613498)
                    val loaded = callback as p0.N0_2
                    // When callback is true, the screen's emptyText is shown; when it is false,
                    // the view model's loadError string is shown. Both appear with 16 padding in
                    // the s theme color.
                    val message = if (loaded.value as Boolean) header.emptyText else sel.strings().loadError
                    val textMod = androidx.compose.foundation.layout.a_2.h(mod, 16f)
                    val style = (c.m(Q5_2.a) as O5_2).k
                    M5_2.b(message, textMod, (c.m(J0_2.a) as G0_2).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, style, c, 48, 0, 65528)
                    c.t(false)
                } else {
                    c.Z(841829554)
                    // Here textState is cast to OverviewSettings, so for this branch it must hold
                    // settings rather than text.
                    OverviewCards.render(header, overview, textState.value as OverviewSettings, sel, c, 4160)
                    c.t(false)
                }
            }
            LayoutOutlines.endNode(c, false, true, false, false)
        }
    }

    // Customer search field followed by progress, a message or the result list
    private fun invokeCustomers(pad: V_2, c: p0.p_2, changed: Int) {
        // Uses the same skip test and example values as the padded body above.
        if (((if ((changed and 0xe) == 0) changed or (if (c.g(pad)) 4 else 2) else changed) and 0x5b) == 18 && c.G()) {
            c.U()
        } else {
            val mod = B0.m_2.H
            val fill = androidx.compose.foundation.layout.c_2.c
            val paddedMod = androidx.compose.foundation.layout.a_2.g(fill, pad)
            c.Z(-483455358)
            val columnPolicy = a0.t_2.a(a0.k.c, B0.b_2.j0, c)
            c.Z(-1323940314)
            val keyHash = c.P
            val locals = c.p()
            val constructor = V0.j_2.b
            val content = a0_2.i(paddedMod)
            val hasApplier = c.a is p0.d_2
            if (!hasApplier) {
                p0.q_2.E()
            }
            c.c0()
            if (c.O) {
                c.o(constructor)
            } else {
                c.o0()
            }
            val setPolicy = V0.j_2.f
            p0.q_2.Q(setPolicy, columnPolicy, c)
            val setLocals = V0.j_2.e
            p0.q_2.Q(setLocals, locals, c)
            val setKeyHash = V0.j_2.g
            if (c.O || c.P() != keyHash) {
                LayoutOutlines.updateKeyHash(keyHash, c, keyHash, setKeyHash)
            }
            LayoutOutlines.startContent(0, content, v0_2(c), c, 2058660585)
            val typed = textState as p0.U_2
            val text = typed.value as String
            val searchMod = androidx.compose.foundation.layout.c_2.d(mod, 1.0f)
            val gap = 16f
            // The full-width search modifier gets padding built from gap and 4 and is wrapped with
            // the "customers-search" tag string. It is then passed to F3_2.b along with the
            // SearchIcon content.
            val tag = W0.L_2.A(androidx.compose.foundation.layout.a_2.i(searchMod, gap, 4f), "customers-search")
            c.Z(-518675670)
            var onTextChange = c.P()
            // The query handler is cached the same way as the sheet's text handler. The
            // StateSetter is built and passed to c.l0 only when c.P() returns the p0.l_2.a marker.
            if (onTextChange == p0.l_2.a) {
                onTextChange = StateSetter(typed, 21)
                c.l0(onTextChange)
            }
            val onValueChange = onTextChange as (String) -> Unit
            c.t(false)
            val ui = item as CustomerStrings
            F3_2.b(text, onValueChange, tag, false, false, null, x0.f_2.b(c, 726554089, SearchIcon(ui, 1)), null,
                null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, c, 1573296,
                12582912, 0, 8257464)
            // The cases are checked in order. A null list while state is true shows progress. A
            // null list otherwise shows emptyText or loadError, chosen by callback. An empty list
            // shows a message based on the query. Anything else goes to g7.n_2.a.
            val customers = list as List<*>?
            if (customers == null && (state as p0.U_2).value as Boolean) {
                c.Z(-518666071)
                val center = B0.b_2.Q
                c.Z(733328855)
                val innerPolicy = a0.p_2.c(center, false, c)
                c.Z(-1323940314)
                val innerKeyHash = c.P
                val innerLocals = c.p()
                val innerContent = a0_2.i(fill)
                if (!hasApplier) {
                    p0.q_2.E()
                }
                c.c0()
                if (c.O) {
                    c.o(constructor)
                } else {
                    c.o0()
                }
                p0.q_2.Q(setPolicy, innerPolicy, c)
                p0.q_2.Q(setLocals, innerLocals, c)
                if (c.O || c.P() != innerKeyHash) {
                    LayoutOutlines.updateKeyHash(innerKeyHash, c, innerKeyHash, setKeyHash)
                }
                LayoutOutlines.startContent(0, innerContent, v0_2(c), c, 2058660585)
                N3_2.a(null, 0L, 0.0f, 0L, 0, c, 0, 31)
                LayoutOutlines.endNode(c, false, true, false, false)
                c.t(false)
            } else if (customers == null) {
                c.Z(1101338475)
                val loaded = callback as p0.N0_2
                val message = if (loaded.value as Boolean) ui.emptyText else (model as AppViewModel).strings().loadError
                val textMod = androidx.compose.foundation.layout.a_2.h(mod, gap)
                val style = (c.m(Q5_2.a) as O5_2).k
                M5_2.b(message, textMod, (c.m(J0_2.a) as G0_2).s, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, style, c, 48, 0, 65528)
                c.t(false)
            } else if (customers.isEmpty()) {
                c.Z(1101661526)
                // A query of " " counts as blank and shows emptyText, while a query of "ab" that
                // matches nothing shows noMatchesText.
                val msg = if ((typed.value as String).isBlank()) ui.emptyText else ui.noMatchesText
                val textMod = androidx.compose.foundation.layout.a_2.h(mod, gap)
                val style = (c.m(Q5_2.a) as O5_2).k
                M5_2.b(msg, textMod, (c.m(J0_2.a) as G0_2).s, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, style, c, 48, 0, 65528)
                c.t(false)
            } else {
                c.Z(-518636274)
                // The rows are supplied through an ItemCallback built from the customer list and
                // the CustomerStrings.
                g7.n_2.a(fill, null, androidx.compose.foundation.layout.a_2.b(0.0f, 0.0f, 0.0f, gap, 7), false,
                    null, null, null, false, ItemCallback(customers, 4, ui), c, 390, 250)
                c.t(false)
            }
            LayoutOutlines.endNode(c, false, true, false, false)
        }
    }

    // Clickable task row with checkbox, title, details and an overflow menu
    private fun invokeTaskCard(scope: a0.u_2, c: p0.p_2, changed: Int) {
        // Only c.U() runs when changed masked with 0x51 equals 16 and c.G() is true; otherwise the
        // row is drawn.
        if ((changed and 0x51) == 16 && c.G()) {
            c.U()
        } else {
            val mod = B0.m_2.H
            val task = item as Task
            // The whole full-width row is made clickable through TaskClick, which wraps the
            // handler held in model and this task. It is then inset by 4 on every side.
            val clickable = androidx.compose.foundation.a_2.e(
                androidx.compose.foundation.layout.c_2.d(mod, 1.0f), false,
                TaskClick(model as Function1<*, *>, task, 1), 7
            )
            val inset = 4f
            val rowMod = androidx.compose.foundation.layout.a_2.k(clickable, inset, inset, inset, inset)
            val centerVertically = B0.b_2.h0
            c.Z(693286680)
            val rowPolicy = c0_2.a(a0.k.a, centerVertically, c)
            c.Z(-1323940314)
            val keyHash = c.P
            val locals = c.p()
            val constructor = V0.j_2.b
            val content = a0_2.i(rowMod)
            val hasApplier = c.a is p0.d_2
            if (!hasApplier) {
                p0.q_2.E()
            }
            c.c0()
            if (c.O) {
                c.o(constructor)
            } else {
                c.o0()
            }
            val setPolicy = V0.j_2.f
            p0.q_2.Q(setPolicy, rowPolicy, c)
            val setLocals = V0.j_2.e
            p0.q_2.Q(setLocals, locals, c)
            val setKeyHash = V0.j_2.g
            if (c.O || c.P() != keyHash) {
                LayoutOutlines.updateKeyHash(keyHash, c, keyHash, setKeyHash)
            }
            LayoutOutlines.startContent(0, content, v0_2(c), c, 2058660585)
            val done = task.isDone()
            val sel = list as AppViewModel
            // The checkbox reports through ItemCallback with the view model taken from list and
            // this task. Its tag embeds the id, so a task with id 7 is tagged "task-check-7".
            val onCheck = ItemCallback(sel, 11, task)
            val id = task.id
            q0_2.a(done, onCheck, W0.L_2.A(mod, "task-check-" + id), false, null, null, c, 0, 56)
            // Weight must be positive
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            }
            // The text column is given a LayoutWeightElement with weight 1, so it takes the space
            // left between the checkbox and the menu button.
            val textMod = androidx.compose.foundation.layout.a_2.j(
                LayoutWeightElement(z0_2.c(1.0f, Float.MAX_VALUE), true), 0.0f, 6f, 1
            )
            c.Z(-483455358)
            val columnPolicy = a0.t_2.a(a0.k.c, B0.b_2.j0, c)
            c.Z(-1323940314)
            val columnKeyHash = c.P
            val columnLocals = c.p()
            val columnContent = a0_2.i(textMod)
            if (!hasApplier) {
                p0.q_2.E()
            }
            c.c0()
            if (c.O) {
                c.o(constructor)
            } else {
                c.o0()
            }
            p0.q_2.Q(setPolicy, columnPolicy, c)
            p0.q_2.Q(setLocals, columnLocals, c)
            if (c.O || c.P() != columnKeyHash) {
                LayoutOutlines.updateKeyHash(columnKeyHash, c, columnKeyHash, setKeyHash)
            }
            LayoutOutlines.startContent(0, columnContent, v0_2(c), c, 2058660585)
            val titleStyle = (c.m(Q5_2.a) as O5_2).j
            // Done tasks get the o1.j_2.d decoration and AppColors.completed. Open tasks get no
            // decoration and AppColors.pending. Both are re-read from task.isDone() at this point.
            val decoration = if (task.isDone()) o1.j_2.d else null
            val color = if (task.isDone()) AppColors.completed else AppColors.pending
            M5_2.b(task.title, null, color, 0L, null, null, null, 0L, decoration, null, 0L, 2, false, 2, 0, null,
                titleStyle, c, 0, 3120, 55034)
            val picks = state as Map<*, *>
            val cb = callback as TaskStrings
            // The details below the title are drawn from the same task with the picks map and
            // TaskStrings. The next endNode closes the text column, not the row.
            TaskDetails.render(task, picks, cb, c, 72)
            LayoutOutlines.endNode(c, false, true, false, false)
            c.Z(-1558942173)
            // The menu opener is a MenuStateToggle over the menu state, cached through c.P() and
            // c.l0 like the other handlers. It is attached to the button tagged "task-menu-" plus
            // the id.
            var openMenu = c.P()
            val empty = p0.l_2.a
            val typed = textState as p0.U_2
            if (openMenu == empty) {
                openMenu = MenuStateToggle(typed, 10)
                c.l0(openMenu)
            }
            val anchor = openMenu as () -> Unit
            c.t(false)
            O1_2.i(anchor, W0.L_2.A(mod, "task-menu-" + id), false, null, null, TaskComposables.menuIcon, c,
                196614, 28)
            // open is read from the same state that both toggles wrap, so the menu passed to
            // O1_2.c follows whatever the opener and closer last set.
            val open = typed.value as Boolean
            c.Z(-1558933980)
            var closeMenu = c.P()
            if (closeMenu == empty) {
                closeMenu = MenuStateToggle(typed, 11)
                c.l0(closeMenu)
            }
            val onDismiss = closeMenu as () -> Unit
            c.t(false)
            // The menu body MenuContent receives the task, the strings, the view model and the
            // menu state held in typed.
            O1_2.c(open, onDismiss, null, 0L, null, null,
                x0.f_2.b(c, 2033078606, MenuContent(task, cb, sel, typed, 5)), c, 1572912)
            // Closes the outer row that was opened before the checkbox.
            LayoutOutlines.endNode(c, false, true, false, false)
        }
    }
}
