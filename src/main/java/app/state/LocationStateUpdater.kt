package app.state

import androidx.compose.runtime.MutableState
import app.menu.LocationDraft
import app.menu.LocationInfo
import app.menu.locationDraftOf
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Takes a loaded location document into the editor's states (kind 3, the location editor's load):
 * the draft being edited and the saved draft both get the document's draft, then the loading flag
 * is cleared. Without a document the draft is read from what [location] itself holds.
 */
class LocationStateUpdater(
    private val location: LocationInfo,
    private val draftState: MutableState<*>,
    private val savedState: MutableState<*>,
    private val loadingState: MutableState<*>,
    private val kind: Int,
) : (JsonObject?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(document: JsonObject?) {
        // Both states get the same draft, so the editor opens with no unsaved changes.
        val draft = locationDraftOf(document ?: fromInfo())
        (draftState as MutableState<LocationDraft?>).value = draft
        (savedState as MutableState<LocationDraft?>).value = draft
        (loadingState as MutableState<Boolean>).value = false
    }

    /**
     * Optional fields are left out when null rather than written as JSON null. The currency always
     * goes under settings.
     */
    private fun fromInfo(): JsonObject = JsonObject(
        buildMap {
            put("id", JsonPrimitive(location.id))
            put("name", JsonPrimitive(location.displayName))
            location.domainName?.let { put("domainName", JsonPrimitive(it)) }
            location.timezone?.let { put("timezone", JsonPrimitive(it)) }
            put("settings", JsonObject(mapOf("currency" to JsonPrimitive(location.currency))))
        }
    )
}
