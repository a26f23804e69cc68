/*
 * Calls the save function with three form values, clears the loading flag through setChecked
 * whatever the call returns, and stores the result text only when it is not null.
 */
package app.register

import app.analytics.screen.setChecked
import app.admin.BridgeFunction4
import androidx.compose.runtime.MutableState

suspend fun saveLocation(
    repository: BridgeFunction4,
    nameState: MutableState<String?>,
    modeState: MutableState<String?>,
    providerState: MutableState<String?>,
    loadingState: MutableState<Boolean>,
    resultState: MutableState<String?>,
) {
    val nameApp = nameState.value
    val name = modeState.value
    val location = providerState.value
    val action = repository(nameApp, name, location)
    setChecked(loadingState, false)
    // A null result leaves the earlier result text as it was.
    if (action != null) {
        resultState.value = action
    }
}
