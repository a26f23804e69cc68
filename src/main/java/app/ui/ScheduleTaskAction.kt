/*
 * Stores one of three click actions behind a no-argument function. Each public constructor fixes
 * the kind and maps its arguments onto owner, handler and the slots first to seventh. Kind 0
 * builds a NewReservationInput from text states and hands it to handler, kind 1 marks a menu save
 * as started and launches vm.saveMenu, and kind 2 launches config.submit. Kinds 1 and 2 cast owner
 * to CoroutineScope and launch there, so invoke returns before that work is done.
 */
package app.ui

import app.i18n.MenuStrings
import app.menu.MenuDraft
import app.salon.NewReservationInput
import app.salon.SalonUi
import app.voice.VoiceViewModel
import app.voiceconfig.VoiceUiConfig
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScheduleTaskAction private constructor(
    val kind: Int,
    val owner: Any?,
    val handler: Any?,
    val first: p0.U_2<Any?>,
    val second: p0.U_2<Any?>,
    val third: p0.U_2<Any?>,
    val fourth: p0.U_2<Any?>,
    val fifth: Any?,
    val sixth: Any?,
    val seventh: Any?,
) : () -> Unit {

    constructor(
        state: SalonUi,
        onSubmit: FormInputHandler,
        startTime: p0.U_2<Any?>,
        durationText: p0.U_2<Any?>,
        clientName: p0.U_2<Any?>,
        clientPhone: p0.U_2<Any?>,
        comment: p0.U_2<Any?>,
        staffId: p0.U_2<Any?>,
        serviceId: p0.U_2<Any?>,
    ) : this(0, state, onSubmit, startTime, durationText, clientName, clientPhone, comment, staffId, serviceId)

    constructor(
        coroutineScope: y9.c_2,
        state: p0.U_2<Any?>,
        onResult: Function3<*, *, *, *>,
        config: VoiceUiConfig,
        second: p0.U_2<Any?>,
        third: p0.U_2<Any?>,
        fourth: p0.U_2<Any?>,
        fifth: p0.U_2<Any?>,
        sixth: p0.U_2<Any?>,
    ) : this(2, coroutineScope, onResult, state, second, third, fourth, fifth, sixth, config)

    constructor(
        coroutineScope: y9.c_2,
        loading: p0.U_2<Any?>,
        error: p0.U_2<Any?>,
        info: p0.U_2<Any?>,
        vm: VoiceViewModel,
        draft: MenuDraft,
        strings: MenuStrings,
        focus: z0.q_2,
        result: p0.U_2<Any?>,
    ) : this(1, coroutineScope, vm, loading, error, info, result, draft, strings, focus)

    override fun invoke() {
        when (kind) {
            0 -> {
                // Start time is read as hour:minute text. A missing or non-numeric part falls back
                // to 10 for the hour and 0 for the minute, and numbers are clamped, so "9:30"
                // gives 09:30, "25:70" gives 23:59 and "" gives 10:00.
                val timeParts = (first.value as String).split(":")
                val hour = timeParts.getOrNull(0)?.toIntOrNull()?.coerceIn(0, 23) ?: 10
                val minute = timeParts.getOrNull(1)?.toIntOrNull()?.coerceIn(0, 59) ?: 0
                // The owner's day and that time are placed in the system default zone and rendered
                // as ISO-8601 text carrying the zone's offset.
                val startAt = ZonedDateTime.of((owner as SalonUi).day, LocalTime.of(hour, minute), ZoneId.systemDefault())
                    .toOffsetDateTime()
                    .toString()
                // Duration text outside 5 to 600 is clamped and non-numbers become 60, so "3"
                // gives 5, "1000" gives 600 and "abc" gives 60.
                val durationMinutes = (second.value as String).toIntOrNull()?.coerceIn(5, 600) ?: 60
                // Order follows the kind 0 constructor: third to seventh hold clientName,
                // clientPhone, comment, staffId and serviceId.
                val input = NewReservationInput(
                    durationMinutes,
                    startAt,
                    third.value as String,
                    fourth.value as String,
                    (fifth as p0.U_2<Any?>).value as String,
                    (sixth as p0.U_2<Any?>).value as String,
                    (seventh as p0.U_2<Any?>).value as String,
                )
                (handler as Function1<Any?, Any?>).invoke(input)
            }
            1 -> {
                // First (loading) is set to true and second (error) and third (info) are cleared
                // synchronously, so these values change before the coroutine starts.
                first.value = true
                second.value = null
                third.value = null
                val vm = handler as VoiceViewModel
                val draft = fifth as MenuDraft
                val strings = sixth as MenuStrings
                val focus = seventh as z0.q_2
                (owner as CoroutineScope).launch {
                    // saveMenu receives the states in reverse slot order: fourth (result), then
                    // third, second and first.
                    vm.saveMenu(draft, strings, focus, fourth, third, second, first)
                }
            }
            else -> {
                val sixthState = sixth as p0.U_2<Any?>
                val onResult = handler as Function3<*, *, *, *>
                val config = seventh as VoiceUiConfig
                val fifthState = fifth as p0.U_2<Any?>
                (owner as CoroutineScope).launch {
                    // First holds the state argument from the kind 2 constructor, and fifth and
                    // sixth are cast back to p0.U_2 because the private constructor stores them as
                    // Any?.
                    config.submit(first, onResult, second, third, fourth, fifthState, sixthState)
                }
            }
        }
    }
}
