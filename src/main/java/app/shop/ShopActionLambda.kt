/*
 * Packs many small UI callbacks into one zero-argument function object. A constructor stores up to
 * three untyped arguments and a branch number, and invoke casts those arguments to whatever that
 * branch expects and then runs it. Most branches set or flip the value of state holders passed in,
 * call a view-model or callback, and return Unit. The certificate branches return the result of
 * cleaner.a, branch 22 returns a rectangle or null, and branch 24 returns true. If an argument has
 * the wrong type for the chosen branch, a ClassCastException is thrown when invoke runs, not at
 * construction.
 */
package app.shop

import app.menu.EditableEntry
import app.menu.ShiftTag
import app.menu.DraftStockItem
import app.menu.DraftOptionItem
import app.menu.LocationInfo
import app.menu.DishSummary
import app.menu.ProductDraft
import app.menu.CategorySummary
import app.menu.ShopCode
import app.cart2.AuthViewModel
import app.editor.FormComponents
import app.tags.TagDialogs
import app.voice.VoiceController
import app.cart2.RemoveItemCall
import app.cart2.NoOpBooleanHandler
import app.cart2.ApplyResultCallback
import app.menu2.ShareTextCoroutine
import android.content.Context
import android.view.View
import app.analytics.screen.I7_2
import app.analytics.screen.b5_2
import app.analytics.screen.y0_2
import java.security.cert.X509Certificate
import java.time.Instant
import java.time.ZoneOffset
import n0.M1_2
import n0.W2_2
import n0.k4_2
import n0.l4_2
import p0.N0_2
import p0.T_2
import p0.U_2
import p0.w0_2
import t9.z_2
import V0.F_2
import V0.L_2
import V0.P_2
import V0.S_2
import V0.d0_2

/** Shared action lambda whose behaviour is chosen by [caseIndex]. */
class ShopActionLambda : () -> Any? {
    /**
     * Branch number read by invoke. Values 0 to 24 pick their own branch. 25, set by the composer
     * constructor, or any other number falls to the else branch.
     */
    val caseIndex: Int
    /**
     * The meaning of the three argument fields depends on caseIndex. Each branch casts them
     * itself, so the same field can hold a Context, a view-model or a callback.
     */
    val ownerArg: Any?
    val secondArg: Any?
    val thirdArg: Any?

    constructor(ownerArg: Any?, secondArg: Any?, thirdArg: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.ownerArg = ownerArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    /**
     * The second parameter is stored in thirdArg and the third, typed U_2, in secondArg. A caller
     * that passes a U_2 last therefore has it land in secondArg.
     */
    constructor(ownerArg: Any?, thirdArg: Any?, secondArg: U_2, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.ownerArg = ownerArg
        this.thirdArg = thirdArg
        this.secondArg = secondArg
    }

    /**
     * Fixed to branch 25, which reaches the else branch of invoke.
     */
    constructor(composer: p0.p_2, changes: q0.a_2, reference: w0_2, ignored: T_2) {
        caseIndex = 25
        ownerArg = composer
        secondArg = changes
        thirdArg = reference
    }

    /**
     * Fixed to branch 2. The scope goes to secondArg and the context to ownerArg, matching the
     * casts that branch makes.
     */
    constructor(scope: y9.c_2, context: Context, viewModel: AuthViewModel) {
        caseIndex = 2
        secondArg = scope
        ownerArg = context
        thirdArg = viewModel
    }

    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                (secondArg as U_2).value = false
                // Clears the flag in secondArg first, then sets thirdArg from the negation of
                // b5_2.c. The new Boolean is then saved under fixed_scanner_mode;
                // SharedPreferences apply() writes it asynchronously.
                val fixedScan = thirdArg as U_2
                fixedScan.value = !b5_2.c(fixedScan)
                val fixedMode = fixedScan.value as Boolean
                (ownerArg as Context).getSharedPreferences("lanmevia_shop_scanner", Context.MODE_PRIVATE)
                    .edit()
                    .putBoolean("fixed_scanner_mode", fixedMode)
                    .apply()
                Unit
            }
            1 -> {
                // If the g_2 holder's b is null, the chain passes through unchanged. Otherwise
                // cleaner.a receives the String in thirdArg with the chain, and its result
                // replaces the chain. Every element must be an X509Certificate, or the map throws
                // ClassCastException.
                val cleaner = (ownerArg as K9.g_2).b
                var chain = secondArg as List<*>
                if (cleaner != null) {
                    chain = cleaner.a(thirdArg as String, chain)
                }
                chain.map { it as X509Certificate }
            }
            2 -> {
                // Hands a ShareTextCoroutine built from the context and view-model to z_2.x,
                // together with the scope held in secondArg.
                z_2.x(
                    secondArg as t9.w_2, null, null,
                    ShareTextCoroutine(ownerArg as Context, thirdArg as AuthViewModel, null, null), 3,
                )
                Unit
            }
            3 -> {
                val viewModel = ownerArg as AuthViewModel
                val locationId = thirdArg as String
                // Records the chosen location id on the view-model first, then clears the flag in
                // secondArg.
                viewModel.selectedLocationId.j(null, locationId)
                (secondArg as U_2).value = false
                Unit
            }
            // Stores the chosen ShopCode, then sets the flag in thirdArg to false.
            4 -> {
                (secondArg as U_2).value = ownerArg as ShopCode
                (thirdArg as U_2).value = false
                Unit
            }
            5 -> {
                val locations = ownerArg as N0_2
                // Prefers a location marked isDefault, else the first one; an empty list gives an
                // empty id. For example, [A, B(isDefault)] gives B's id and [A, B] gives A's. A
                // new ShopCode carrying that id goes to secondArg, and the flag in thirdArg
                // becomes true.
                val location = (locations.value as List<LocationInfo>).firstOrNull { it.isDefault }
                    ?: (locations.value as List<LocationInfo>).firstOrNull()
                val locationId = location?.id ?: ""
                (secondArg as U_2).value = ShopCode(
                    "", "", locationId, null, null, null, false, 0.0, "fixed", false, false, false,
                    true, 0, null,
                )
                (thirdArg as U_2).value = true
                Unit
            }
            6 -> {
                // The code's id is read before the removal task starts, and the selection in
                // secondArg is cleared to null afterwards.
                val codeId = (thirdArg as ShopCode).id
                val viewModel = ownerArg as AuthViewModel
                viewModel.launchTask(RemoveItemCall(viewModel, codeId, null))
                (secondArg as U_2).value = null
                Unit
            }
            // Copies the location id into secondArg and clears the flag in thirdArg.
            7 -> {
                (secondArg as U_2).value = (ownerArg as LocationInfo).id
                (thirdArg as U_2).value = false
                Unit
            }
            8 -> {
                // Surrounding whitespace is trimmed from the query, so an all-space query becomes
                // empty. The map is passed on as is.
                val query = ((secondArg as U_2).value as String).trim()
                val values = (thirdArg as U_2).value as Map<*, *>
                (ownerArg as (String, Map<*, *>) -> Any?)(query, values)
                Unit
            }
            9 -> {
                (secondArg as U_2).value = (ownerArg as CategorySummary).id
                (thirdArg as f.h_2).a("image/*")
                Unit
            }
            10 -> {
                val dish = ownerArg as DishSummary
                // A dish's own categoryId wins. Only when it is null is the id of the
                // CategorySummary in thirdArg used.
                val categoryId = dish.categoryId ?: (thirdArg as CategorySummary).id
                (secondArg as U_2).value = Pair(dish, categoryId)
                Unit
            }
            11 -> {
                // Builds an ApplyResultCallback from the location id, the ShiftTag id and
                // NoOpBooleanHandler, and starts it through launchTask.
                val locationId = (secondArg as LocationInfo).id
                val provider = (thirdArg as ShiftTag).id
                val viewModel = ownerArg as AuthViewModel
                viewModel.launchTask(ApplyResultCallback(viewModel, locationId, provider, NoOpBooleanHandler, null))
                Unit
            }
            // Adds the String to the list in ownerArg, then clears the flag in secondArg.
            12 -> {
                (ownerArg as z0.q_2).add(thirdArg as String)
                TagDialogs.suggestions
                (secondArg as U_2).value = false
                Unit
            }
            13 -> {
                val draft = secondArg as ProductDraft
                // first() throws NoSuchElementException on an empty list, so this branch needs at
                // least one entry. The new DraftStockItem takes that entry's name with 0.0 and is
                // appended through copy.
                val firstName = ((thirdArg as N0_2).value as List<Pair<*, *>>).first().first as String
                (ownerArg as (ProductDraft) -> Unit)(
                    draft.copy(components = draft.components + DraftStockItem(firstName, 0.0)),
                )
                Unit
            }
            14 -> {
                val draft = secondArg as ProductDraft
                // Unlike branch 13, an empty list gives an empty name instead of throwing, and the
                // DraftOptionItem is built with 1.0.
                val name = (thirdArg as List<Pair<*, *>>).firstOrNull()?.first as String? ?: ""
                (ownerArg as (ProductDraft) -> Unit)(
                    draft.copy(comboItems = draft.comboItems + DraftOptionItem(name, 1.0)),
                )
                Unit
            }
            // Passes on a copy of the draft with only its name replaced.
            15 -> {
                (ownerArg as (ProductDraft) -> Unit)((secondArg as ProductDraft).copy(name = thirdArg as String))
                Unit
            }
            16 -> {
                // Entries whose value is empty or only whitespace are dropped. thirdArg runs only
                // after ownerArg has received the filtered list.
                val entries = (secondArg as z0.q_2).filter { !(it as EditableEntry).value.isBlank() }
                (ownerArg as (List<*>) -> Unit)(entries)
                (thirdArg as () -> Unit)()
                Unit
            }
            17 -> {
                val picker = ownerArg as M1_2
                val picked = secondArg as U_2
                // When b() returns null, the stored date is left alone; either way, the flag in
                // thirdArg is cleared. Millis are read as a UTC date in ISO form: 0 gives
                // 1970-01-01 and 86400000 gives 1970-01-02.
                picker.b()?.let { millis ->
                    FormComponents.presets
                    picked.value = Instant.ofEpochMilli(millis.toLong()).atZone(ZoneOffset.UTC).toLocalDate().toString()
                }
                FormComponents.presets
                (thirdArg as U_2).value = false
                Unit
            }
            18 -> {
                // Unlike branch 1, b must be non-null here, and a null throws
                // NullPointerException. The chain comes from a() on secondArg, and the String
                // passed is thirdArg's i.d.
                val cleaner = (ownerArg as K9.g_2).b!!
                val chain = (secondArg as K9.w_2).a()
                cleaner.a((thirdArg as K9.a_2).i.d, chain)
            }
            19 -> {
                val delegate = ownerArg as L_2
                val layoutDelegate = delegate.u0
                // First pass over the children: each child's f0 is saved into Z and replaced with
                // Int.MAX_VALUE, and a g0 of InLayoutBlock becomes NotUsed.
                layoutDelegate.j = 0
                val children = layoutDelegate.a.t()
                val childCount = children.M
                if (childCount > 0) {
                    val content = children.H
                    var index = 0
                    do {
                        val child = (content[index] as androidx.compose.ui.node.a_2).x0.p!!
                        child.Z = child.f0
                        child.f0 = Int.MAX_VALUE
                        if (child.g0 == F_2.InLayoutBlock) {
                            child.g0 = F_2.NotUsed
                        }
                    } while (++index < childCount)
                }
                // Second pass clears n0.d on every child before secondArg's w0().b() runs.
                val currentDelegate = delegate.u0
                val currentChildren = currentDelegate.a.t()
                val currentCount = currentChildren.M
                if (currentCount > 0) {
                    val content = currentChildren.H
                    var index = 0
                    do {
                        val child = (content[index] as androidx.compose.ui.node.a_2).x0.p!!
                        child.n0.d = false
                    } while (++index < currentCount)
                }
                // If the delegate has an F0, its Z is copied to every child's non-null K0() result
                // before b(). The same results are set back to false after b(), so the copied
                // value holds only during that call.
                val lookahead: S_2? = delegate.m().F0
                val owner = thirdArg as P_2
                if (lookahead != null) {
                    val placing = lookahead.Z
                    val nodes = owner.a.m()
                    val size = nodes.size
                    for (k in 0 until size) {
                        val childLookahead = ((nodes[k] as androidx.compose.ui.node.a_2).w0.d as d0_2).K0()
                        if (childLookahead != null) {
                            childLookahead.Z = placing
                        }
                    }
                }
                (secondArg as V0.T_2).w0().b()
                if (delegate.m().F0 != null) {
                    val nodes = owner.a.m()
                    val size = nodes.size
                    for (k in 0 until size) {
                        val childLookahead = ((nodes[k] as androidx.compose.ui.node.a_2).w0.d as d0_2).K0()
                        if (childLookahead != null) {
                            childLookahead.Z = false
                        }
                    }
                }
                val node = currentDelegate.a
                val placedChildren = node.t()
                val placedCount = placedChildren.M
                if (placedCount > 0) {
                    val content = placedChildren.H
                    var index = 0
                    do {
                        val child = (content[index] as androidx.compose.ui.node.a_2).x0.p!!
                        val previous = child.Z
                        val order = child.f0
                        // A child gets o0() when its f0 is still Int.MAX_VALUE after b() and was
                        // different before the pass. For example, if f0 was 3, Z is 3; if f0 stays
                        // Int.MAX_VALUE, 3 differs and o0() runs. A child already at Int.MAX_VALUE
                        // before the pass is skipped.
                        if (previous != order && order == Int.MAX_VALUE) {
                            child.o0()
                        }
                    } while (++index < placedCount)
                }
                val finalChildren = node.t()
                val finalCount = finalChildren.M
                if (finalCount > 0) {
                    val content = finalChildren.H
                    var index = 0
                    do {
                        val child = (content[index] as androidx.compose.ui.node.a_2).x0.p!!
                        val lines = child.n0
                        // The last pass copies n0.d into n0.e on every child.
                        lines.e = lines.d
                    } while (++index < finalCount)
                }
                Unit
            }
            20 -> {
                val view: View = ownerArg as W0.a_2
                // Detaches the listener from the view and removes thirdArg from the collection
                // I7_2.a(view).a.
                view.removeOnAttachStateChangeListener(secondArg as W0.y_2)
                I7_2.a(view).a.remove(thirdArg as t.a_2)
                Unit
            }
            21 -> {
                val value = (ownerArg as N0_2).value as b0.g_2
                val state = secondArg as b0.A_2
                val range = state.c.f.value as o9.g_2
                // The key is computed from the range held in state.c.f and the current value. The
                // result of b0.j_2 is what invoke returns.
                val key = A2.q_2(range, value)
                b0.j_2(state, value, thirdArg as b0.b_2, key)
            }
            22 -> {
                val coordinates = secondArg as T0.t_2
                val boundsProvider = thirdArg as () -> Any?
                val responder = ownerArg as e0.l_2
                // Returns null when I0 finds no rectangle. Otherwise the rectangle is shifted by
                // the negated d and e components of the offset from L0.
                val rect = e0.l_2.I0(responder, coordinates, boundsProvider)
                var result: Any? = null
                if (rect != null) {
                    val node = responder.n0
                    // check throws IllegalStateException when p1.k.a reports node.u0 as equal to
                    // 0L.
                    check(!p1.k.a(node.u0, 0L)) {
                        "Expected BringIntoViewRequester to not be used before parents are placed."
                    }
                    val offset = node.L0(rect, node.u0)
                    result = rect.f(y0_2.a(-G0.c_2.d(offset), -G0.c_2.e(offset)))
                }
                result
            }
            23 -> {
                val text = secondArg as U_2
                // The text is read before it is cleared, so submitText gets the typed value; then
                // the flag in thirdArg is cleared.
                val value = text.value as String
                (ownerArg as VoiceController).submitText(value)
                text.value = ""
                (thirdArg as U_2).value = false
                Unit
            }
            24 -> {
                val sheetState = ownerArg as k4_2
                // W2_2 is handed to z_2.x only when the predicate in sheetState.c.c accepts
                // Expanded. true is returned in both cases.
                if ((sheetState.c.c as (l4_2) -> Boolean)(l4_2.Expanded)) {
                    z_2.x(secondArg as t9.w_2, null, null, W2_2(thirdArg as k4_2, null), 3)
                }
                true
            }
            else -> {
                val composer = ownerArg as p0.p_2
                val changes: q0.b_2 = composer.L
                val changeList = secondArg as q0.a_2
                val reference = thirdArg as w0_2
                // The saved values are restored in finally blocks, innermost first: e, then F, n
                // and u, then b. The composer is left as it was found even though the body throws.
                val savedChanges = changes.b
                // Always ends in a NullPointerException after restoring the saved state.
                try {
                    changes.b = changeList
                    val savedReference = composer.F
                    val savedN = composer.n
                    val savedU = composer.u
                    composer.n = null
                    composer.u = null
                    try {
                        composer.F = reference
                        val savedE = changes.e
                        try {
                            changes.e = false
                            throw NullPointerException()
                        } finally {
                            changes.e = savedE
                        }
                    } finally {
                        composer.F = savedReference
                        composer.n = savedN
                        composer.u = savedU
                    }
                } finally {
                    changes.b = savedChanges
                }
            }
        }
    }
}
