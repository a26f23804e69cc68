/*
 * Handles a submitted value for one of two forms picked by kind, starting work for it and then
 * setting submitting's value to false. Kind 0 expects a NewReservationInput, and any other kind
 * expects a String id.
 */
package app.ui

import app.salon.NewReservationInput
import app.voice.VoiceViewModel
import kotlinx.coroutines.launch

class FormInputHandler(
    val vm: VoiceViewModel,
    val submitting: p0.U_2,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val input = arg as NewReservationInput
                val salonVm = vm.salon()
                val domain = salonVm.state.value.domain
                val locationId = salonVm.state.value.locationId
                // The update is skipped when domain or locationId is blank, yet submitting is
                // still reset below.
                if (domain.isNotBlank() && locationId.isNotBlank()) {
                    salonVm.scope.launch {
                        salonVm.updateReservation(domain, locationId, input)
                    }
                }
                // Set as soon as launch returns, so it can become false before updateReservation
                // finishes.
                submitting.value = false
            }
            else -> {
                val id = arg as String
                vm.launchAction {
                    vm.submit(id)
                }
                submitting.value = false
            }
        }
    }
}
