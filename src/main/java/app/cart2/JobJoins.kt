package app.cart2

import kotlinx.coroutines.flow.MutableStateFlow

// Names the view-model jobs of the first commit (SubmitStatusJob, RefreshWeatherJob, SaveItemListJob, ...)
// use that stand under other names.

/** The JSON object the profile jobs send: kotlinx-serialization's [kotlinx.serialization.json.JsonObject]. */
typealias JsonObject = kotlinx.serialization.json.JsonObject

/** `StateFlowImpl.setValue` as the jobs call it (`state.set(value)`). */
internal fun <T> MutableStateFlow<T>.set(value: T) {
    // Same effect as assigning value: collectors see the new value unless it equals the current
    // one. There is no compare-and-set, so when writers on several threads assign, the last
    // assignment stands.
    this.value = value
}

/** Sends an encoded task request (`task_update`, `task_delete`); the reply as JSON, JsonNull when there is none. */
suspend fun app.remote.TaggedHolder.executeRequest(request: app.menu.TaskRequest): kotlinx.serialization.json.JsonElement =
    executeRequest(request.text) as? kotlinx.serialization.json.JsonElement ?: kotlinx.serialization.json.JsonNull

/** A task request whose reply is the location's task board (`task_add`). */
class BoardRequest(val text: String)

/** Encodes a task request whose reply is a board, as createTask sends it. */
internal fun TaskJson.toRequestBody(request: JsonObject): BoardRequest = BoardRequest(encode(request))

/** Puts the tags as a JSON array under "tags" (an empty list too), as createTask encodes them. */
internal fun TaskJson.encodeTags(builder: kotlinx.serialization.json.JsonObjectBuilder, tags: List<String>) = putTags(builder, tags)

/** Puts the nested "task" object of a task_add request. */
fun kotlinx.serialization.json.JsonObjectBuilder.addTask(block: kotlinx.serialization.json.JsonObjectBuilder.() -> Unit) {
    /**
     * The nested object is built from block when this is called. Called twice in one builder, the
     * later object replaces the earlier, because JsonObjectBuilder keeps the last value put under
     * a key.
     */
    put("task", kotlinx.serialization.json.buildJsonObject(block))
}

/** Sends a board request; the board the server returns, or null when the reply holds none. */
suspend fun app.remote.TaggedHolder.executeRequest(request: BoardRequest): app.menu.ShiftBoard? =
    app.menu.shiftBoardOf(executeRequest(request.text))

// The view model's states under the names submitRequest (SubmitRequest.kt) writes.

/** Set while a task request runs: [AuthViewModel.savingState]. */
internal val AuthViewModel._syncingState: MutableStateFlow<Boolean> get() = savingState

/** The board the last task request returned: [AuthViewModel.hasMoreStateValue]. */
internal val AuthViewModel._hasMoreStateValue: MutableStateFlow<Any?> get() = hasMoreStateValue

/** The text shown when a request fails: [app.i18n.ButtonStrings.networkError]. */
internal val app.i18n.ButtonStrings.requestFailedMessage: String get() = networkError

/**
 * Renames a menu category as RefreshWeatherJob names the arguments: the category [locationId] gets
 * [categoryName], with the translations among [extras] (the string values).
 */
internal suspend fun app.menu.MenuRepository.updateCategoryName(locationId: String, categoryName: String, extras: Map<String, Any?>) =
    updateCategoryName(locationId, categoryName, extras.mapNotNull { (k, v) -> (v as? String)?.let { k to it } }.toMap())

// The custom-menu jobs (CreateItemCall, RemoveItemAndSelectionCall, SelectionUpdateJob, UpdateSelectedItemsJob).

/** The custom menus: [AuthViewModel.regionState]. */
internal val AuthViewModel.profileState: MutableStateFlow<List<app.menu.CustomMenu>> get() = regionState

/** The current UTC time as the jobs stamp new records: the view model's [AuthViewModel.currentUtcTimestamp]. */
internal fun AuthViewModel.Companion.currentUtcTimestamp(): String =
    java.time.OffsetDateTime.now(java.time.ZoneOffset.UTC).toString()

/** A new custom menu as CreateItemCall builds it: its [label] is the menu's name. */
internal fun CustomMenu(id: String, label: String, sortOrder: Int?, createdAt: String?): app.menu.CustomMenu =
    app.menu.CustomMenu(id = id, name = label, sortOrder = sortOrder, createdAt = createdAt)

/** The menu with the chosen [categories] (its item ids), as SelectionUpdateJob writes them. */
internal fun app.menu.CustomMenu.copy(categories: List<String>): app.menu.CustomMenu = copy(itemIds = categories)

/**
 * The client code as updateItemsCoroutine edits it, under its argument names: [price] is whether the
 * service fee applies, [rate] its value, [isAvailable] whether the menu languages are on.
 */
internal fun app.menu.ItemGroup.copy(
    name: String, locationId: String, locationName: String?, price: Boolean, rate: Double, serviceFeeType: String, isAvailable: Boolean,
): app.menu.ItemGroup = copy(
    name = name, locationId = locationId, locationName = locationName, serviceFeeEnabled = price,
    serviceFeeValue = rate, serviceFeeType = serviceFeeType, menuLanguagesEnabled = isAvailable,
)


// The dish save of SyncItemTagsJob.

/** The dish's whole JSON and its changed fields: [app.menu.DishJsonMapper] (toJson, diff). */
internal typealias TaskMapper = app.menu.DishJsonMapper

/** The JSON's fields (SyncItemTagsJob checks a diff for emptiness through them). */
internal val JsonObject.content: Map<String, kotlinx.serialization.json.JsonElement> get() = this

/** The stored object the dish was read from (as [snapshot]); without it only a whole write can save it. */
internal val app.menu.ProductDraft.groupId: JsonObject? get() = raw

/** Set while loadAccountData fetches the board: [AuthViewModel.visibleState], as ResolveLookupJob sets it. */
internal val AuthViewModel._loadingState: MutableStateFlow<Boolean> get() = visibleState
