/*
 * Implements one emit used by several different flows. Case 0 turns a navigation event into a
 * ScreenTab and loads data for some tabs. Case 1 compares a new G0.c_2 value with a watcher's
 * current one. Case 2 starts voice listening when E1.f_2.a accepts the audio permission. Case 3
 * keeps a list of interaction events and launches jobs when the chosen one changes. Case 4
 * rewrites press events before forwarding them. Case 5 records the first value the predicate
 * accepts. Any other id emits START once. The target and downstream casts happen only on emit, so
 * a wrong type for a caseId surfaces at the first value.
 */
package app.menu2

import android.content.Context
import app.cart2.AuthViewModel
import app.navigation.NavigationEvent
import app.voice.VoiceController
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import n0.E2_2

// Shared flow collector; caseId selects what each emitted value is used for.
class EventCollector(
    val target: Any?,
    val caseId: Int,
    val downstream: Any?,
) : w9.h_2<Any?> {
    override suspend fun emit(value: Any?) {
        when (caseId) {
            0 -> {
                val event = value as NavigationEvent
                val viewModel = target as AuthViewModel
                val screenState = downstream as p0.U_2
                // Dispatches on the enum ordinal, so reordering NavigationEvent's constants
                // changes which tab is chosen. Ordinals 0 and 4 only switch the tab, and any
                // ordinal above 5 changes nothing.
                when (event.ordinal) {
                    0 -> {
                        screenState.value = ScreenTab.Menu
                    }
                    1 -> {
                        screenState.value = ScreenTab.Labels
                        viewModel.loadLabels()
                    }
                    2 -> {
                        screenState.value = ScreenTab.Codes
                        viewModel.loadCodes()
                    }
                    3 -> {
                        screenState.value = ScreenTab.Locations
                        viewModel.loadLocations()
                    }
                    4 -> {
                        screenState.value = ScreenTab.Orders
                    }
                    5 -> {
                        screenState.value = ScreenTab.Account
                        viewModel.loadAccount()
                    }
                }
            }
            1 -> {
                val latest = (value as G0.c_2).a
                val watcherState = target as V.c_2
                // A coroutine is launched on downstream only when f7.y0_2.b holds for both the
                // current and the latest value and G0.c_2.e differs between them. Every other case
                // suspends through watcherState.e with the latest value wrapped again.
                if (f7.y0_2.b((watcherState.d() as G0.c_2).a) &&
                    f7.y0_2.b(latest) &&
                    G0.c_2.e((watcherState.d() as G0.c_2).a) != G0.c_2.e(latest)
                ) {
                    t9.z_2.x(downstream as t9.w_2, null, null, j0.z_2(watcherState, latest, null), 3)
                } else {
                    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                        watcherState.e(continuation, G0.c_2(latest))
                    }
                }
            }
            2 -> {
                val context = target as Context
                // Listening starts only when E1.f_2.a returns 0; any other result leaves the
                // emission without effect.
                if (E1.f_2.a(context, "android.permission.RECORD_AUDIO") == 0) {
                    VoiceController.startListening(downstream as VoiceController)
                }
            }
            3 -> {
                val event = value as Z.k
                val coroutineScope = downstream as t9.w_2
                val ripple = target as D1.s_2
                // Z.o_2 goes to ripple.n along with the scope, and Z.p_2 and Z.n_2 both end in
                // ripple.B with their a field. Every other event type updates the holder's list.
                if (event is Z.o_2) {
                    ripple.n(event, coroutineScope)
                } else if (event is Z.p_2) {
                    ripple.B(event.a)
                } else if (event is Z.n_2) {
                    ripple.B(event.a)
                } else {
                    val holder = ripple.H as L8.j_2
                    val isHover = event is Z.h_2
                    // Z.h_2, Z.d_2 and Z.b_2 events are appended. Z.i_2, Z.e_2, Z.c_2 and Z.a_2
                    // remove the event held in their a field. Any other type returns before
                    // newPress is computed, leaving holder.e untouched.
                    val active = holder.d as ArrayList<Any?>
                    if (isHover) {
                        active.add(event)
                    } else if (event is Z.i_2) {
                        active.remove(event.a)
                    } else if (event is Z.d_2) {
                        active.add(event)
                    } else if (event is Z.e_2) {
                        active.remove(event.a)
                    } else if (event is Z.b_2) {
                        active.add(event)
                    } else if (event is Z.c_2) {
                        active.remove(event.a)
                    } else {
                        if (event !is Z.a_2) {
                            return
                        }
                        active.remove(event.a)
                    }

                    // The candidate comes from the list through X8.n_2.G. Jobs are launched only
                    // when it differs from holder.e, which is then replaced at 341.
                    val newPress = X8.n_2.G(active) as Z.k?
                    if (holder.e as Z.k? != newPress) {
                        if (newPress != null) {
                            val animatable = holder.b as p0.N0_2
                            // The start value is chosen by the incoming event, not by newPress.
                            // Z.h_2 reads field c, Z.d_2 reads b and Z.b_2 reads a of the current
                            // m0.g_2; removal events start from 0.0f.
                            val startValue =
                                if (isHover) {
                                    (animatable.value as m0.g_2).c
                                } else if (event is Z.d_2) {
                                    (animatable.value as m0.g_2).b
                                } else if (event is Z.b_2) {
                                    (animatable.value as m0.g_2).a
                                } else {
                                    0.0f
                                }
                            // The spec stays m0.s_2.a for a Z.h_2 or any other type. Only Z.d_2
                            // and Z.b_2 switch to V.o0_2 with 45.
                            var spec = m0.s_2.a
                            if (newPress !is Z.h_2) {
                                if (newPress is Z.d_2) {
                                    spec = V.o0_2(45, V.z_2.d, 2)
                                } else if (newPress is Z.b_2) {
                                    spec = V.o0_2(45, V.z_2.d, 2)
                                }
                            }
                            t9.z_2.x(coroutineScope, null, null, m0.w_2(holder, startValue, spec, null), 3)
                        } else {
                            val previousPress = holder.e as Z.k?
                            val spec =
                                if (previousPress !is Z.h_2 && previousPress !is Z.d_2 && previousPress is Z.b_2) {
                                    V.o0_2(150, V.z_2.d, 2)
                                } else {
                                    m0.s_2.a
                                }
                            t9.z_2.x(coroutineScope, null, null, m0.x_2(holder, spec, null), 3)
                        }
                        holder.e = newPress
                    }
                }
            }
            4 -> {
                var processedEvent = value as Z.k
                val stateMap = downstream as E2_2
                if (processedEvent is Z.o_2) {
                    // A Z.o_2 is replaced by one whose a is G0.c_2.f(original a, stateMap.a). The
                    // map records original to shifted so the matching end event can later be
                    // rewritten to point at the shifted press.
                    val shifted = Z.o_2(G0.c_2.f(processedEvent.a, stateMap.a))
                    stateMap.b.put(processedEvent, shifted)
                    processedEvent = shifted
                } else if (processedEvent is Z.n_2) {
                    // Z.n_2 and Z.p_2 remove their press from the map by its a field. If nothing
                    // was stored, they are forwarded unchanged.
                    val press = stateMap.b.remove(processedEvent.a) as Z.o_2?
                    if (press != null) {
                        processedEvent = Z.n_2(press)
                    }
                } else if (processedEvent is Z.p_2) {
                    val press = stateMap.b.remove(processedEvent.a) as Z.o_2?
                    if (press != null) {
                        processedEvent = Z.p_2(press)
                    }
                }
                (target as w9.h_2<Any?>).emit(processedEvent)
            }
            5 -> {
                val predicate = target as suspend (Any?) -> Boolean
                // On a match, the value goes into the ObjectRef before x9.a_2 is thrown with this
                // collector. Values that fail the predicate are dropped.
                if (predicate(value)) {
                    (downstream as Ref.ObjectRef<Any?>).element = value
                    throw x9.a_2(this)
                }
            }
            else -> emitStartOnce((value as Number).toInt())
        }
    }

    /**
     * Zero and negative counts are ignored. The first positive count sets the shared flag and
     * emits w9.T_2.START. Later positive counts emit nothing while the flag stays true.
     */
    suspend fun emitStartOnce(count: Int) {
        if (count > 0) {
            val started = target as Ref.BooleanRef
            if (!started.element) {
                started.element = true
                (downstream as w9.h_2<Any?>).emit(w9.T_2.START)
            }
        }
    }
}
