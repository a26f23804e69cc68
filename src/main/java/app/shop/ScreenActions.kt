/*
 * Runs one of six single-argument actions chosen by kind, reading its inputs from five untyped
 * slots that each branch casts to its own types, so the slot order must match the kind. Kind 0
 * builds a CreateOrderCoroutine from the list view model's state, kind 1 stores a launcher from
 * h.i_2.d and returns a DisposeLambda, and kind 2 computes a cursor line for drawScope.e. Kind 3
 * flips a Boolean state and passes an n1_2 job to z_2.x, kind 4 adds a popup view and returns a
 * DisposeLambda, and other kinds take a slice of a list up to a given entry.
 */
package app.shop

import app.callbacks.StateCallback
import app.cart.CreateOrderCoroutine
import app.cart.ListUiState
import app.cart2.AuthViewModel
import app.feedback.ResultMessageLambda
import app.i18n.ShopLabels
import app.ui.DisposeLambda
import android.os.Bundle
import android.view.WindowManager
import b0.A_2
import d1.D_2
import app.analytics.screen.y0_2
import app.analytics.screen.z0_2
import h0.d0_2
import h0.t0_2
import h0.u0_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import n0.L1_2
import n0.i0_2
import n0.n1_2
import n0.w4_2
import p0.E_2
import p0.U_2
import t9.z_2
import w9.e0_2

class ScreenActions : Lambda<Any?>, j9.c_2 {
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val fifth: Any?

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, kind: Int) : super(1) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Fills the slots as kind 3 reads them: listState first, state second, scope third, range
     * fourth, pickerState fifth.
     */
    constructor(scope: y9.c_2, state: U_2, listState: A_2, range: o9.g_2, pickerState: i0_2) : super(1) {
        this.kind = 3
        this.third = scope
        this.second = state
        this.first = listState
        this.fourth = range
        this.fifth = pickerState
    }

    override fun invoke(argument: Any?): Any? {
        val unit = W8.A_2.a
        when (kind) {
            0 -> {
                val method = argument as String
                // second is set to false on every call, and FALSE is also what onResult gets when
                // the inputs are rejected.
                val falseValue = java.lang.Boolean.FALSE
                (second as U_2).setValue(falseValue)
                val listViewModel = (first as AuthViewModel).listViewModel()
                val hostState = fourth as w4_2
                val scope = third as y9.c_2
                val labels = fifth as ShopLabels
                val onResult = ResultMessageLambda(scope, hostState, labels, 3)
                val uiState: e0_2 = listViewModel.uiState as e0_2
                val items = (uiState.getValue() as ListUiState).items
                val details = (uiState.getValue() as ListUiState).details
                // The job is built only when items is non-empty and r9.i_2.I(details) is false;
                // otherwise onResult runs at once and isLoading stays unchanged.
                if (!items.isEmpty() && !r9.i_2.I(details)) {
                    // isLoading is set through uiState.j before the job is created.
                    uiState.j(null, (uiState.getValue() as ListUiState).copy(isLoading = true))
                    val job = CreateOrderCoroutine(items, listViewModel, onResult, method, details, null)
                    z_2.x(listViewModel.scope, null, null, job, 3)
                } else {
                    onResult.invoke(falseValue)
                }
                return unit
            }
            1 -> {
                val effectScope = argument as E_2
                val currentOnResult = fifth as U_2
                val resultCallback = StateCallback(16, currentOnResult)
                val contract = fourth as i.a_2
                val launcher = (second as h.i_2).d(third as String, contract, resultCallback)
                val launcherHolder = first as f.a_2
                // The launcher is stored in the holder before a DisposeLambda over that same
                // holder is returned.
                launcherHolder.a = launcher
                return DisposeLambda(6, launcherHolder)
            }
            2 -> {
                val drawScope = argument as V0.I_2
                drawScope.a()
                val cursorAlpha = z0_2.e(((first as V.c_2).d() as Number).toFloat(), 0.0F, 1.0F)
                // Nothing is drawn when cursorAlpha is exactly 0.
                if (cursorAlpha != 0.0F) {
                    val selection = (third as j1.w_2).b
                    // Takes the high 32 bits of the selection value: (5L shl 32) or 9 gives 5.
                    val cursorOffset = (second as j1.p_2).j((selection shr 32).toInt())
                    val layoutState: u0_2? = (fourth as t0_2).d()
                    val cursorRect: G0.d_2
                    val layoutResult: D_2? = layoutState?.a
                    // Without a layout state, or when its a field is null, the rectangle falls
                    // back to all zeros.
                    if (layoutState != null && layoutResult != null) {
                        cursorRect = layoutResult.c(cursorOffset)
                    } else {
                        cursorRect = G0.d_2(0.0F, 0.0F, 0.0F, 0.0F)
                    }
                    val thickness = drawScope.E(d0_2.b)
                    val halfThickness = thickness / 2
                    val cursorX = z0_2.b(z0_2.c(cursorRect.a + halfThickness, G0.f_2.d(drawScope.H.d()) - halfThickness), halfThickness)
                    // start and end share cursorX and differ only in taking cursorRect.b and
                    // cursorRect.d.
                    val start = y0_2.a(cursorX, cursorRect.b)
                    val end = y0_2.a(cursorX, cursorRect.d)
                    drawScope.e(fifth as H0.m_2, start, end, thickness, 0, cursorAlpha, null, 3)
                }
                return unit
            }
            3 -> {
                val index = (argument as Number).toInt()
                val padding = L1_2.a
                val toggled = second as U_2
                // The flag flips on every call, before the job for the argument's index is
                // created.
                toggled.setValue(!(toggled.getValue() as Boolean))
                val pickerState = fifth as i0_2
                val listState = first as A_2
                val range = fourth as o9.g_2
                val scrollJob = n1_2(listState, index, range, pickerState, null)
                z_2.x(third as t9.w_2, null, null, scrollJob, 3)
                return unit
            }
            4 -> {
                val effectScope = argument as E_2
                val popupLayout = first as t1.s_2
                val layoutParams: WindowManager.LayoutParams = popupLayout.p0_3
                // The view is added through o0 before j runs, and the returned DisposeLambda holds
                // the same popupLayout.
                popupLayout.o0.addView(popupLayout, layoutParams)
                popupLayout.j(second as j9.a_2, third as t1.w_2, fourth as String, fifth as p1.l_2)
                return DisposeLambda(12, popupLayout)
            }
            else -> {
                // first's BooleanRef is set true whether or not the entry is found.
                val entry = argument as t2.j_2
                (first as Ref.BooleanRef).element = true
                val list = second as List<Any?>
                val indexOf = list.indexOf(entry)
                val entries: List<*>
                // When found, entries runs from popIndex.element through the entry and popIndex
                // moves past it: popIndex 2 with the entry at 4 gives indices 2 to 4 and popIndex
                // 5; an entry before popIndex makes subList throw.
                if (indexOf != -1) {
                    val popIndex = third as Ref.IntRef
                    val startIndex = popIndex.element
                    val endIndex = indexOf + 1
                    entries = list.subList(startIndex, endIndex)
                    popIndex.element = endIndex
                } else {
                    // When not found, X8.v_2.H is used and popIndex is left as it was.
                    entries = X8.v_2.H
                }
                val destination = entry.L
                (fourth as t2.y_2).a(destination, fifth as Bundle, entry, entries)
                return unit
            }
        }
    }
}
