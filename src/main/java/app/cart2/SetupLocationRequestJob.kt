package app.cart2

import app.ui.ActionLambda
import kotlinx.coroutines.CoroutineScope

/**
 * The location editor's connect request (app.register.LocationActionLambda) for [AppRepository.launchAction]:
 * connects provider [providerId] to location [locationId] with [fields] in [mode] ([applyResultCoroutine]).
 * [completion] is the compiled frame's continuation slot; it is always null.
 */
@Suppress("UNUSED_PARAMETER")
fun SetupLocationRequestJob(
    repository: AppRepository,
    locationId: String,
    providerId: String,
    fields: Map<String, String>,
    mode: String,
    callback: ActionLambda,
    completion: Any?,
): suspend CoroutineScope.() -> Unit = { repository.applyResultCoroutine(locationId, providerId, mode, fields, callback) }
