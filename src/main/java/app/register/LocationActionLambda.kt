/*
 * Packs three location handlers into one () -> Unit, with the branch chosen by the public
 * constructor. Branch 0 resets two states and runs saveLocation in a coroutine. Branch 1 reads six
 * form states and passes their values to a six-argument function. Any other branch snapshots the
 * edited values and starts a SetupLocationRequestJob through AppRepository. The field names fit
 * only some branches, so invoke casts each field according to its branch.
 */
package app.register

import app.admin.BridgeFunction4
import app.analytics.screen.parseDecimal
import app.analytics.screen.setChecked
import app.cart2.AppRepository
import app.cart2.SetupLocationRequestJob
import app.editor.LocationEditorSections
import app.menu.LocationInfo
import app.menu.ProviderInfo
import app.menu2.SubmitOrderAction
import app.ui.SettingsCall
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LocationActionLambda private constructor(
    private val branch: Int,
    private val scope: Any?,
    private val loadingState: MutableState<*>,
    private val pendingState: MutableState<*>,
    private val locationRef: Any?,
    private val providerRef: Any?,
    private val modeRef: Any?,
    private val callback: Any?,
) : () -> Unit {

    /**
     * Branch 0: saveLocation gets locationRef, providerRef and modeRef in that order, so callback
     * receives their values in the same order. pendingState is passed as its loading flag and
     * loadingState as its result text.
     */
    constructor(
        scope: CoroutineScope,
        loadingState: MutableState<String?>,
        pendingState: MutableState<Boolean>,
        callback: BridgeFunction4,
        locationRef: MutableState<String?>,
        providerRef: MutableState<String?>,
        modeRef: MutableState<String?>,
    ) : this(0, scope, loadingState, pendingState, locationRef, providerRef, modeRef, callback)

    /**
     * Branch 1: scope is cast in invoke to a function taking (String, String, Boolean, Double,
     * String, Boolean), so the SubmitOrderAction passed in must be of that type.
     */
    constructor(
        scope: SubmitOrderAction,
        loadingState: MutableState<String>,
        pendingState: MutableState<String>,
        locationRef: MutableState<Boolean>,
        providerRef: MutableState<String>,
        modeRef: MutableState<String>,
        callback: MutableState<Boolean>,
    ) : this(1, scope, loadingState, pendingState, locationRef, providerRef, modeRef, callback)

    /**
     * Branch 2 takes the ids from the LocationInfo and ProviderInfo and the edited field values
     * from the map.
     */
    constructor(
        scope: AppRepository,
        locationRef: LocationInfo,
        providerRef: ProviderInfo,
        modeRef: SnapshotStateMap<String, String>,
        loadingState: MutableState<Boolean>,
        pendingState: MutableState<String>,
        callback: () -> Unit,
    ) : this(2, scope, loadingState, pendingState, locationRef, providerRef, modeRef, callback)

    override fun invoke() {
        when (branch) {
            0 -> {
                (loadingState as MutableState<String?>).value = null
                setChecked(pendingState as MutableState<Boolean>, true)
                (scope as CoroutineScope).launch {
                    saveLocation(
                        callback as BridgeFunction4,
                        locationRef as MutableState<String?>,
                        providerRef as MutableState<String?>,
                        modeRef as MutableState<String?>,
                        pendingState as MutableState<Boolean>,
                        loadingState as MutableState<String?>,
                    )
                }
            }
            1 -> {
                val host = (loadingState as MutableState<String>).value
                val name = (pendingState as MutableState<String>).value
                val location = (locationRef as MutableState<Boolean>).value
                // When parseDecimal returns null, 0.0 is passed in its place.
                val latitude = (providerRef as MutableState<String>).value.parseDecimal() ?: 0.0
                val value = (modeRef as MutableState<String>).value
                val enabled = (callback as MutableState<Boolean>).value
                (scope as (String, String, Boolean, Double, String, Boolean) -> Unit)(
                    host,
                    name,
                    location,
                    latitude,
                    value,
                    enabled,
                )
            }
            else -> {
                val record = LocationEditorSections.sections
                (loadingState as MutableState<Boolean>).value = true
                val summary = scope as AppRepository
                // The loading flag is set to true before launchAction. toMap copies the snapshot
                // map, so edits made after the click do not reach the job. The callback is wrapped
                // together with the loading state in SettingsCall branch 8.
                summary.launchAction(
                    SetupLocationRequestJob(
                        summary,
                        (locationRef as LocationInfo).id,
                        (providerRef as ProviderInfo).id,
                        (modeRef as SnapshotStateMap<String, String>).toMap(),
                        (pendingState as MutableState<String>).value,
                        SettingsCall(callback as () -> Unit, 8, loadingState),
                        null,
                    ),
                )
            }
        }
    }
}
