/*
 * Implements one single-argument function whose behaviour is chosen by the integer caseId, with
 * branches casting arg and captured to the types they expect, so a mismatched value fails with
 * ClassCastException at the cast. The branches resume continuations, fill JSON builders, copy
 * changed fields while flagging them, resize, draw borders and track scrolling. Most return Unit;
 * others return a Boolean, a String, a wrapped value or a consumed distance. Any caseId outside 0
 * through 27 reaches the final branch.
 */
package app.menu

import android.graphics.Bitmap
import app.adapters.KindTaggedHolder
import app.ui.ActionLambda
import app.ui.ViewLambda
import app.voice.VoiceCommand
import java.io.ByteArrayOutputStream
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.CancellableContinuation
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

/** Runs one of several small callbacks, chosen by [caseId], against the [captured] value. */
class LambdaDispatcher(val caseId: Int, val captured: Any?) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (caseId) {
        0 -> {
            val value = arg as String?
            val cont = captured as CancellableContinuation<String?>
            // A null arg is passed through, so the continuation resumes with null.
            cont.resume(value)
            kotlin.Unit
        }

        1 -> {
            val b = arg as JsonObjectBuilder
            val tag = captured as ShiftTag
            // A blank id leaves the id key out, so a tag with id "" produces only name and color.
            if (!tag.id.isBlank()) b.put("id", tag.id)
            b.put("name", tag.name)
            b.put("color", tag.color)
            kotlin.Unit
        }

        2 -> {
            val t = arg as D0.e_2
            val entity = captured as KindTaggedHolder
            // The branch always returns true after this call.
            t.J0(entity)
            true
        }

        3 -> {
            val i = (arg as Number).toInt()
            // Builds "f[i]: g[i].b()" for index i; an index outside f or g throws.
            val descriptor = captured as E9.g_2
            "${descriptor.f[i]}: ${descriptor.g[i].b()}"
        }

        4 -> {
            val builder = arg as E9.a_2
            // The list is read from captured and assigned to the builder's b without being copied
            // here.
            val annotations = (captured as G9.v_2).c as List<Annotation>
            builder.b = annotations
            kotlin.Unit
        }

        5 -> {
            val i = (arg as Number).toInt()
            // Same "label: value" format as case 3, but the value comes from the method i(i)
            // instead of an array.
            val descriptor = captured as G9.Q_2
            "${descriptor.e[i]}: ${descriptor.i(i).b()}"
        }

        6 -> {
            val scope = arg as H0.C_2
            val other = captured as H0.F_2
            // b, e, a and f are called unconditionally; the remaining fields are compared first.
            scope.b(other.l0)
            scope.e(other.m0)
            scope.a(other.n0)
            run {
                val arg0 = other.o0
                // Each compared field that differs is copied and its own bit is ORed into H, so H
                // ends with one bit per changed field (8, 16, 32, 64, 128, 256, and so on up to
                // 32768); equal fields leave H unchanged.
                if (scope.X != arg0) {
                    scope.H = scope.H or 8
                    scope.X = arg0
                }
            }
            run {
                val arg0 = other.p0
                if (scope.Y != arg0) {
                    scope.H = scope.H or 16
                    scope.Y = arg0
                }
            }
            run {
                val arg0 = other.q0
                if (scope.Z != arg0) {
                    scope.H = scope.H or 32
                    scope.Z = arg0
                }
            }
            run {
                val arg0 = other.r0
                if (scope.h0 != arg0) {
                    scope.H = scope.H or 256
                    scope.h0 = arg0
                }
            }
            run {
                val arg0 = other.s0
                if (scope.i0 != arg0) {
                    scope.H = scope.H or 512
                    scope.i0 = arg0
                }
            }
            run {
                val arg0 = other.t0
                if (scope.j0 != arg0) {
                    scope.H = scope.H or 1024
                    scope.j0 = arg0
                }
            }
            run {
                val arg0 = other.u0
                if (scope.k0 != arg0) {
                    scope.H = scope.H or 2048
                    scope.k0 = arg0
                }
            }
            scope.f(other.v0)
            run {
                val arg0 = other.w0
                if (scope.m0 != arg0) {
                    scope.H = scope.H or 8192
                    scope.m0 = arg0
                }
            }
            run {
                val arg0 = other.x0
                if (scope.n0 != arg0) {
                    scope.H = scope.H or 16384
                    scope.n0 = arg0
                }
            }
            if (null != null) {
                scope.H = scope.H or 131072
            }
            run {
                val arg0 = other.y0
                // f0 and g0 are compared through H0.q_2.c, and o0 through H0.A_2.m, instead of
                // with !=.
                if (!H0.q_2.c(scope.f0, arg0)) {
                    scope.H = scope.H or 64
                    scope.f0 = arg0
                }
            }
            run {
                val arg0 = other.z0
                if (!H0.q_2.c(scope.g0, arg0)) {
                    scope.H = scope.H or 128
                    scope.g0 = arg0
                }
            }
            run {
                val arg0 = other.A0
                if (!H0.A_2.m(scope.o0, arg0)) {
                    scope.H = scope.H or 32768
                    scope.o0 = arg0
                }
            }
            kotlin.Unit
        }

        7 -> {
            val el = arg as JsonElement
            val encoder = captured as I9.q_2
            // encoder.a must be non-empty and its last element a String, or this line throws.
            encoder.N(el, encoder.a.last() as String)
            kotlin.Unit
        }

        8 -> {
            val it = arg as L0.w_2
            val sink = captured as L0.b_2
            // g always runs; i runs afterwards only when it is non-null.
            sink.g(it)
            sink.i?.invoke(it)
            kotlin.Unit
        }

        9 -> {
            // The throwable is cast but not otherwise used; c runs whether or not it is null.
            arg as Throwable?
            val channel = captured as P9.n_2
            channel.c()
            kotlin.Unit
        }

        10 -> {
            arg as Throwable
            val r = captured as K9.I_2
            M9.f_2.b(r)
            kotlin.Unit
        }

        11 -> {
            val thr = arg as Throwable?
            val payload = captured as M2.o_2
            // Null means normal completion, which requires H to be done already; otherwise require
            // throws IllegalArgumentException("Failed requirement.").
            if (thr != null) {
                if (thr is CancellationException) {
                    payload.H.cancel(true)
                } else {
                    // A wrapped failure is unwrapped one level: k receives thr.cause when present,
                    // else thr.
                    payload.H.k(thr.cause ?: thr)
                }
            } else {
                require(payload.H.isDone) { "Failed requirement." }
            }
            kotlin.Unit
        }

        12 -> {
            arg as Throwable?
            val c = captured as I7.a_2
            // The argument false is passed whatever the throwable is.
            c.cancel(false)
            kotlin.Unit
        }

        13 -> {
            val bmp = arg as Bitmap?
            if (bmp != null) {
                val bytes = ByteArrayOutputStream().use { baos ->
                    bmp.compress(Bitmap.CompressFormat.JPEG, 90, baos)
                    baos.toByteArray()
                }
                (captured as Function3<ByteArray, String, Bitmap, Any?>)(bytes, "jpg", bmp)
            }
            kotlin.Unit
        }

        14 -> {
            val l = arg as Q0.l_2
            val found = captured as Ref.BooleanRef
            // Finding n0 true sets the flag to false and stops the traversal; otherwise the
            // traversal continues.
            if (l.n0) {
                found.element = false
                V0.s0_2.CancelTraversal
            } else {
                V0.s0_2.ContinueTraversal
            }
        }

        15 -> {
            val it = arg as Throwable?
            val n = captured as Q0.F_2
            n.M?.cancel(it)
            // M is cleared after cancelling, so a second call does nothing.
            n.M = null
            kotlin.Unit
        }

        16 -> {
            val o = arg as JsonObjectBuilder
            val cmd = captured as VoiceCommand
            (cmd.serviceFeeValue)?.let { o.put("serviceCharge", it.toDouble()) }
            (cmd.serviceFeeType)?.let { o.put("serviceChargeType", it) }
            val serviceEnabled = cmd.serviceFeeValue
            val enabled = cmd.serviceFeeEnabled
            // The enabled flag falls back to whether the fee is positive. Traces: value 5.0 with
            // enabled null gives serviceCharge 5.0 and enabled true; value 0.0 gives enabled false
            // and serviceCharge null; value null with enabled null gives enabled false and no
            // serviceCharge key.
            val autoEnabled = (serviceEnabled ?: 0.0) > 0.0
            val finalEnabled = when {
                enabled != null -> enabled
                autoEnabled -> true
                else -> false
            }
            o.put("serviceChargeEnabled", finalEnabled)
            // Putting the key again replaces the earlier number, so an explicit false or a zero
            // fee sends serviceCharge as JSON null even when a value was written above.
            if (enabled == false || (serviceEnabled != null && serviceEnabled == 0.0)) {
                o.put("serviceCharge", JsonNull)
            }
            kotlin.Unit
        }

        17 -> {
            val entry = arg as Map.Entry<*, *>
            val key = entry.key
            val value = entry.value as T0.b0_2
            val container = captured as T0.F_2
            val slot = container.k0.k(key)
            // A slot below 0 or at least X disposes the value, and the branch returns the same
            // condition, so true marks exactly the entries whose value was disposed.
            if (slot < 0 || slot >= container.X) {
                value.dispose()
            }
            slot < 0 || slot >= container.X
        }

        18 -> {
            val owner = captured as U.m_2
            val state = owner.d.get(arg) as p0.N0_2?
            val packed = if (state != null) (state.value as p1.k).a else 0L
            p1.k(packed)
        }

        19 -> {
            val s = arg as V.p_2
            val colorSpace = captured as I0.c_2
            val packed = H0.q_2.a(
                H0.A_2.a(
                    s.b.coerceIn(0f, 1f),
                    s.c.coerceIn(-0.5f, 0.5f),
                    s.d.coerceIn(-0.5f, 0.5f),
                    s.a.coerceIn(0f, 1f),
                    I0.d_2.t,
                ),
                colorSpace,
            )
            H0.q_2(packed)
        }

        20 -> {
            val a = arg as V0.a_2
            val lines = captured as V0.H_2
            if (a.w()) {
                if (a.a().b) a.s()
                // Every key in a.a().i is recorded against a.m() with its integer value.
                for ((k, v) in a.a().i) V0.H_2.a(lines, k as T0.n_2, (v as Number).toInt(), a.m())
                var l = a.m().i0!!
                // The walk follows i0 links upward from a.m().i0 until it reaches lines.a.m(); if
                // the chain ends at null first, the !! throws.
                while (l != lines.a.m()) {
                    for (k in lines.c(l).keys as Set<T0.n_2>) {
                        V0.H_2.a(lines, k, lines.d(l, k), l)
                    }
                    l = l.i0!!
                }
            }
            kotlin.Unit
        }

        21 -> {
            val it = arg as B0.n_2
            val res = captured as r0.f_2
            res.c(it)
            true
        }

        22 -> {
            val value = arg as H0.o_2
            val coordinator = captured as V0.d0_2
            // x0 ends false when the observer call runs and true when g0.C() is false.
            if (coordinator.g0.C()) {
                val snapshotObserver = (V0.f_2.C(coordinator.g0) as W0.v_2).snapshotObserver
                val sink = V0.d0_2.z0_3
                snapshotObserver.a(coordinator, V0.e_2.M, V0.N_2(coordinator, 1, value))
                coordinator.x0 = false
            } else {
                coordinator.x0 = true
            }
            kotlin.Unit
        }

        23 -> {
            val ulong = (arg as p1.k).a
            val effects = captured as W.h_2
            val oldGridSize = app.analytics.screen.F0_2.c(ulong)
            // Sizes are compared through G0.f_2.a against the stored p, and p is updated on every
            // call.
            val gridChanged = !G0.f_2.a(oldGridSize, effects.p)
            effects.p = app.analytics.screen.F0_2.c(ulong)
            // The Long packs width in its high 32 bits and height in its low 32:
            // 0x0000006400000032 gives width 100 and height 50.
            val width = (ulong shr 32).toInt()
            val height = (ulong and 0xFFFFFFFFL).toInt()
            if (gridChanged) {
                // c, d, h and i take width by height, while e, f, j and k_2 take the swapped
                // height by width.
                effects.c.setSize(width, height)
                effects.d.setSize(width, height)
                effects.e.setSize(height, width)
                effects.f.setSize(height, width)
                effects.h.setSize(width, height)
                effects.i.setSize(width, height)
                effects.j.setSize(height, width)
                effects.k_2.setSize(height, width)
            }
            if (gridChanged) {
                // i() and e() run only after a resize, and after all eight setSize calls.
                effects.i()
                effects.e()
            }
            kotlin.Unit
        }

        24 -> {
            val it = arg as E0.c_2
            val border = captured as W.q_2
            var strokeWidth = 1.0f
            val tmp = border.o0
            // Drawing proceeds only when it.c() times o0 is non-negative and G0.f_2.c of the size
            // is positive; otherwise W.o_2.L is used.
            if (it.c() * tmp >= 0f && G0.f_2.c(it.H.d()) > 0f) {
                if (!p1.e_2.a(border.o0, 0f)) {
                    // With o0 zero the width stays 1; otherwise it is rounded up, so it.c() = 2
                    // and o0 = 1.5 give 3.
                    strokeWidth = ceil(it.c() * border.o0)
                }
                val maxRadiusPx = G0.f_2.c(it.H.d())
                // The stroke is capped at half of G0.f_2.c(size), rounded up: stroke 3 with value
                // 4 gives 2 and radius 1.
                val minDimension = min(strokeWidth, ceil(maxRadiusPx / 2f))
                val radius = minDimension / 2f
                val topStart = f7.y0_2.a(radius, radius)
                val topEnd = app.analytics.screen.B0_2.b(G0.f_2.d(it.H.d()) - minDimension, G0.f_2.b(it.H.d()) - minDimension)
                var isMinimum = false
                // isMinimum holds when twice the capped stroke exceeds that value; 2 * 2 > 4 is
                // false.
                if (minDimension * 2f > G0.f_2.c(it.H.d())) {
                    isMinimum = true
                }
                val outline = border.q0.c(it.H.d(), it.H.layoutDirection, it)
                if (outline is H0.y_2) {
                    val brush = border.p0
                    val roundRect = outline.e
                    if (app.analytics.screen.A0_2.a(roundRect)) {
                        val cornerRadius = roundRect.e
                        val stroke = J0.h_2(minDimension, 0f, 0, 0, 30)
                        it.a(W.p_2(isMinimum, brush, cornerRadius, radius, minDimension, topStart, topEnd, stroke))
                    } else {
                        if (border.n0 == null) {
                            // The cache and its path are created once and then reused, with c()
                            // resetting the path before each draw.
                            border.n0 = W.n_2()
                        }
                        val cache = border.n0!!
                        var cachedPath = cache.d
                        if (cachedPath == null) {
                            cachedPath = H0.A_2.g()
                            cache.d = cachedPath
                        }
                        val path = cachedPath as H0.g_2
                        path.c()
                        path.a(roundRect)
                        // Unless isMinimum, an inner rounded rectangle inset by minDimension, with
                        // corners reduced by T6_2.a, is combined with the outer path to leave a
                        // ring.
                        if (!isMinimum) {
                            val inner = H0.A_2.g()
                            val f = roundRect.b() - minDimension
                            val i = roundRect.a() - minDimension
                            val topLeft = app.analytics.screen.T6_2.a(minDimension, roundRect.e)
                            val topRight = app.analytics.screen.T6_2.a(minDimension, roundRect.f)
                            val bottomLeft = app.analytics.screen.T6_2.a(minDimension, roundRect.h)
                            val bottomRight = app.analytics.screen.T6_2.a(minDimension, roundRect.g)
                            inner.a(G0.e_2(minDimension, minDimension, f, i, topLeft, topRight, bottomRight, bottomLeft))
                            path.b(path, inner, 0)
                        }
                        it.a(ActionLambda(path, 21, brush))
                    }
                } else {
                    if (outline !is H0.x_2) {
                        // Outlines other than H0.y_2 and H0.x_2 throw.
                        throw H2.c_2(0)
                    }
                    val brush = border.p0
                    // When isMinimum, the whole area is drawn from G0.c_2.b with style J0.g_2.a;
                    // otherwise the inset offset and reduced size are stroked.
                    val offset = if (isMinimum) G0.c_2.b else topStart
                    val size = if (isMinimum) it.H.d() else topEnd
                    val style: J0.e_2 = if (isMinimum) J0.g_2.a else J0.h_2(minDimension, 0f, 0, 0, 30)
                    it.a(U.E_2(brush, offset, size, style, 1))
                }
            } else {
                it.a(W.o_2.L)
            }
        }

        25 -> {
            arg as G0.c_2
            val clickable = captured as W.w_2
            // The action p0 runs only while n0 is true.
            if (clickable.n0) {
                clickable.p0.invoke()
            }
            kotlin.Unit
        }

        26 -> {
            val coordinates = arg as T0.t_2
            val positioned = captured as W.O_2
            if (positioned.k0_2) {
                positioned.l0.invoke(coordinates)
                // k0_2 is read again after l0 runs, so if l0 clears it the second callback is
                // skipped.
                val callback = if (positioned.k0_2) {
                    positioned.b(W.M_2.a) as ((T0.t_2) -> Unit)?
                } else {
                    null
                }
                callback?.invoke(coordinates)
            }
            kotlin.Unit
        }

        27 -> {
            val rawOffset = (arg as Number).toFloat()
            val scroll = captured as W.B0_2
            // The carried fraction e is added back so sub-pixel deltas are not lost between calls.
            val value = scroll.a.d() + rawOffset + scroll.e
            val coercedValue = value.coerceIn(0f, scroll.d.d().toFloat())
            val overscrollPast = value != coercedValue
            val intState = scroll.a
            val consumed = coercedValue - intState.d()
            // Only the rounded part moves the integer state and the remainder stays in e. Example:
            // position 10, delta 2.7, e 0, max 100 give position 13, e -0.3 and a return of 2.7.
            val rounded = consumed.roundToInt()
            intState.e(intState.d() + rounded)
            scroll.e = consumed - rounded
            // When clamped, only the consumed part is returned: position 98 with delta 5 and max
            // 100 returns 2.
            if (overscrollPast) consumed else rawOffset
        }

        else -> {
            arg as p0.E_2
            // The captured value is wrapped as case 3 of ViewLambda; arg is only type-checked.
            ViewLambda(3, captured as W0.n0_2)
        }
    }
}
