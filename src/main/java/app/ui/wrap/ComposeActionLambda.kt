/*
 * Packs six behaviours into one function object: caseId picks the branch in invoke, and the three
 * capture slots hold the values that branch casts back to the types it expects. The first
 * constructor fills the slots and caseId in order. The second fixes caseId at 1 and stores
 * originState in capture1 and valueHolder in capture0, which is the layout branch 1 reads. A
 * capture of the wrong type fails with ClassCastException only when invoke runs. Branches 0 to 4
 * return Unit; the last returns whatever U.e_2 returns.
 */
package app.ui.wrap

import H0.C_2
import H0.H_2

import V.h0_2

import W0.v_2

import androidx.fragment.app.E_2
import androidx.lifecycle.p_2
import androidx.lifecycle.u_2

import app.voice.VoiceController

import kotlin.jvm.internal.Lambda

import n0.d3_2
import n0.e3_2
import n0.k4_2

import androidx.compose.runtime.MutableState as N0_2
import androidx.compose.runtime.MutableState as U_2

import t9.w_2
import t9.z_2

class ComposeActionLambda : Lambda<Any?>, Function1<Any?, Any?> {
    // ——— caseId ——— имитирует один лямбда-класс ———

    val caseId: Int
    val capture0: Any?
    val capture1: Any?
    val capture2: Any?

    constructor(capture0: Any?, capture1: Any?, capture2: Any?, caseId: Int) : super(1) {
        this.caseId   = caseId
        this.capture0 = capture0
        this.capture1 = capture1
        this.capture2 = capture2
    }

    constructor(originState: U_2<*>, valueHolder: h0_2, otherHolder: h0_2) : super(1) {
        this.caseId   = 1
        this.capture1 = originState
        this.capture0 = valueHolder
        this.capture2 = otherHolder
    }

    /* ——— единственный invoke, разбитый по caseId ——— */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg0: Any?): Any? = when (caseId) {
        0 -> {
            // The text is read before the state is cleared, so submitText receives the entered
            // value; capture2 is then set to FALSE.
            val v = capture1 as U_2<Any?>
            val q = v.value as String
            (capture0 as VoiceController).submitText(q)
            v.value = ""
            // This bare cast lets the next line smart-cast capture2 to a MutableState.
            capture2 as U_2<Any?>
            capture2.value = java.lang.Boolean.FALSE
            Unit
        }

        1 -> {
            val layerScope = arg0 as C_2
            val holder = capture0 as h0_2
            // The same number from holder.f0 is passed to both b and e.
            layerScope.b((holder.f0.value as Number).toFloat())
            layerScope.e((holder.f0.value as Number).toFloat())
            layerScope.a(((capture2 as N0_2<*>).value as Number).toFloat())
            layerScope.f(((capture1 as U_2<*>).value as H_2).a)
            Unit
        }

        2 -> {
            val velocity = (arg0 as Number).toFloat()
            val targetState = capture1 as k4_2
            val u = e3_2(targetState, velocity, null)
            z_2.x(capture0 as w_2, null, null, u, 3)
                .O(d3_2(targetState, capture2 as Function0<Unit>, 1))
            Unit
        }

        3 -> {
            val drawCanvas = (arg0 as J0.d_2).J().g()
            val holder = capture0 as s1.h_2
            // 8 is View.GONE, so a view that is gone draws nothing; v0 is true only while the draw
            // runs.
            if (holder.getView().getVisibility() != 8) {
                holder.v0 = true
                val node = (capture1 as androidx.compose.ui.node.a_2).g0
                val composeView = node as? v_2
                // Drawing happens only when the node's g0 is a v_2; otherwise v0 is still set and
                // reset, with nothing drawn.
                if (composeView != null) {
                    val canvas = H0.d_2.a(drawCanvas)
                    val viewsHandler = composeView.`getAndroidViewsHandler$ui_release`()
                    viewsHandler.javaClass
                    (capture2 as s1.h_2).draw(canvas)
                }
                holder.v0 = false
            }
            Unit
        }

        4 -> {
            val owner = arg0 as androidx.lifecycle.v_2?
            val host = capture0 as v2.k
            val fragList = host.g
            val fragment = capture1 as E_2
            // Entries are matched by comparing each H with the fragment tag, so a null tag matches
            // an entry whose H is null.
            val alreadyExists = fragList.any { (it as W8.k).H == fragment.getTag() }

            // The observer from host.i is added only with a non-null owner, no matching entry, and
            // a view lifecycle at least CREATED.
            if (owner != null && !alreadyExists) {
                val lifecycle = fragment.getViewLifecycleOwner().getLifecycle()
                if (lifecycle.b().isAtLeast(p_2.CREATED))
                    lifecycle.a(
                        (host.i.invoke(capture2 as t2.j_2) as u_2)
                    )
            }
            Unit
        }

        else -> {
            val holder = capture0 as y0.f_2
            val key = capture1
            // A key already in holder.b throws IllegalArgumentException before anything changes;
            // otherwise the key moves from holder.a to holder.b with entry as its value.
            require(!holder.b.containsKey(key)) { "Key $key was used multiple times " }
            holder.a.remove(key)
            val entry = capture2 as y0.e_2
            holder.b.put(key, entry)
            U.e_2(entry, holder, key)
        }
    }
}
