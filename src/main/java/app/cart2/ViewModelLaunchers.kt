/*
 * The suspend jobs AuthViewModel launches to fill its state flows: session check, profile and
 * locations, menu, languages, codes and customers, and the shift task calls. Most wrap their work
 * in runCatching with logging, and set a busy flag before and clear it after. The order matters in
 * a few places. LoadDashboard loads the locations before choosing one, and every task call first
 * resolves the selected location through getResults(), returning early when none is set. Task
 * responses go through applyBoard and taskTitles, which accept a JSON element or text. Two
 * CoroutineScope extensions deliberately shadow class constructors of the same name inside launch
 * blocks.
 */
package app.cart2

import app.menu.LocationInfo
import app.menu.MenuLoadTask
import app.menu.MenuLoader2
import app.menu.ProfileLoader
import app.menu.ServiceRegistry
import app.menu.currentUserId
import com.amplifyframework.kotlin.core.Amplify
import data.WorkspaceConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import timber.log.Timber

// The suspend jobs that AuthViewModel starts in its own coroutines (`viewModelScope.launch {
// LoadDashboard(this@AuthViewModel) }` and the like). Each one catches its own failures, like the
// cart2 jobs, so a failed load leaves the previous state in place.

/**
 * Leaves [AuthState.Loading] once the stored session has been read, as initializeRuntime
 * (CheckSignInState.kt) does: SignedIn when the session manager holds usable tokens (code and QR
 * sign-in) or Amplify has a signed-in user (email sign-in), else SignedOut. A failure while reading
 * counts as signed out. A signed-in start then runs the post-login sync.
 */
suspend fun ObserveAuthState(viewModel: AuthViewModel) {
    // The session manager is read first, since code and QR sign-ins keep their tokens there.
    val sessions = viewModel.settings
    // The stored session is loaded before isSignedIn is asked; a failure here is ignored and
    // simply leaves no usable tokens.
    runCatching { sessions.loadSession() }
    // || short-circuits: Amplify is queried only when the session manager reports no sign-in, and
    // a throw from either check counts as false.
    val signedIn = runCatching { sessions.isSignedIn() }.getOrDefault(false) ||
        runCatching { Amplify.Auth.fetchAuthSession().isSignedIn }.getOrDefault(false)
    // Every path leaves Loading, so the start screen never waits forever on a failed read.
    viewModel.loadingState.value = if (signedIn) AuthState.SignedIn else AuthState.SignedOut
    // The post-login sync starts only after the state is SignedIn, and never for a signed-out
    // start.
    if (signedIn) viewModel.syncAfterLogin()
}

/**
 * The owner's locations (the "locations" of the user profile) into locationsState, and the account
 * (ProfileLoader: plan, languages, balances) into accountState. Run for the locations tab and after
 * a location's profile was written; a failed read keeps the current list.
 */
suspend fun LoadProfile(viewModel: AuthViewModel) {
    // A throw from the fetch or the parse is logged and keeps the current list; a readable profile
    // without a "locations" object yields an empty list, which does replace it.
    runCatching { locationsOf(viewModel.cacheStore.remote.fetch()) }.onFailure { Timber.e(it) }.getOrNull()
        ?.let { viewModel.locationsState.value = it }
    runCatching {
        // ProfileLoader reports the account through its callback; coroutineScope gives load a
        // scope and waits for every coroutine it starts before LoadProfile returns.
        with(ProfileLoader(ServiceRegistry(viewModel.cacheStore)) { viewModel.accountState.value = it }) { coroutineScope { load() } }
    }.onFailure { Timber.e(it) }
}

/**
 * Points locationStateValue at the selected location (the stored one, else the default, else the first;
 * [AuthViewModel.getResults]), loading the locations first when none are known.
 */
suspend fun StartLocationUpdates(viewModel: AuthViewModel) {
    // Locations are fetched only when none are known, so a populated list costs no extra request.
    if (viewModel.locationsState.value.isEmpty()) LoadProfile(viewModel)
    // No stored, default or first location means nothing is selected and the current value stays.
    val selectedId = viewModel.getResults() ?: return
    // An id that isn't in the loaded list leaves the selected location unchanged.
    viewModel.locationsState.value.firstOrNull { it.id == selectedId }?.let { viewModel.locationStateValue.value = it }
}

/** The dashboard: the location list, then the selected location in it. */
suspend fun LoadDashboard(viewModel: AuthViewModel) {
    // The list is loaded first so the selection below is resolved against fresh locations.
    LoadProfile(viewModel)
    StartLocationUpdates(viewModel)
}

/**
 * The menu of the user profile: the category and dish tree (MenuLoader2) into mapStateValue, with
 * their names in sort order into categoriesState and productsState, and the custom menus
 * (MenuLoadTask) into regionState; each is reported from the cache first, then fresh.
 * productsLoadingState is set while they load.
 */
suspend fun RefreshMenu(viewModel: AuthViewModel) {
    // Set before loading so the screen shows progress from the first cached report.
    viewModel.productsLoadingState.value = true
    runCatching {
        // The callback can run twice, for the cache and then for the fresh tree, and each run sets
        // the tree and both name lists together.
        MenuLoader2(viewModel.taskRepository) { tree ->
            viewModel.mapStateValue.value = tree
            // Category names keep the tree's order.
            viewModel.categoriesState.value = tree.map { it.name }
            // Dish names are flattened across categories in order: categories A [x, y] and B [z]
            // give [x, y, z].
            viewModel.productsState.value = tree.flatMap { category -> category.items.map { it.name } }
        }.load()
        // The custom menus load only if the tree load didn't throw, since both share one
        // runCatching.
        MenuLoadTask(viewModel.taskRepository) { viewModel.regionState.value = it }()
    }.onFailure { Timber.e(it) }
    // Cleared after success or failure, because runCatching has already absorbed any error.
    viewModel.productsLoadingState.value = false
}

/**
 * The account's languages ("enabledLanguages" of the user profile) as the workspace config, which
 * is marked loading meanwhile. An empty or unreadable list leaves getTasksList() on the default
 * codes.
 */
suspend fun ReloadMenu(viewModel: AuthViewModel) {
    // The current languages are kept so the list stays usable while the reload runs.
    val previous = viewModel.configState.value?.tasks.orEmpty()
    // The config is marked loading while still holding the previous languages.
    viewModel.configState.value = WorkspaceConfig(previous, true)
    // A profile that isn't an object, or that lacks an "enabledLanguages" array, gives null here.
    val languages = runCatching {
        // Null entries and blank strings are dropped: ["en", "", null, "ka"] becomes [en, ka].
        val profile = Json.parseToJsonElement(viewModel.cacheStore.remote.fetch()) as? JsonObject
        (profile?.get("enabledLanguages") as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.contentOrNull?.takeIf(String::isNotBlank) }
    }.onFailure { Timber.e(it) }.getOrNull()
    // A failed read or a missing array falls back to the previous list; an empty array is stored
    // as an empty list.
    viewModel.configState.value = WorkspaceConfig(languages ?: previous, false)
}

/**
 * The access codes (codes.json with the user profile for their locations, parsed by the code store,
 * as UserDataLoader does) into usersState; then the customers synced on the server (CustomerSyncTask)
 * into customersState, with refreshingState set meanwhile (a failed sync keeps the list shown).
 */
suspend fun ReloadList(viewModel: AuthViewModel) {
    // A failure anywhere in the codes step is logged and keeps usersState; the customer sync below
    // still runs.
    runCatching {
        // The owner id selects which account's codes file is read.
        val owner = viewModel.settings.currentUserId()
        // A missing codes file or profile becomes null instead of aborting, as in refreshCodes.
        val codes = runCatching { viewModel.cacheStore.fetchText("users/$owner/codes.json") }.getOrNull()
        val profile = runCatching { viewModel.cacheStore.remote.fetch() }.getOrNull()
        // Only the code strings go into usersState, not the whole records.
        viewModel.tokenStore.loadClients(codes, profile).map { it.code }
    }.onFailure { Timber.e(it) }.getOrNull()?.let { viewModel.usersState.value = it }
    // refreshingState covers only the customer sync, not the codes read above.
    viewModel.refreshingState.value = true
    // The sync result is cast to a nullable customer list; null, or a failure, keeps the customers
    // already shown.
    @Suppress("UNCHECKED_CAST")
    runCatching { app.menu.CustomerSyncTask(viewModel.userCacheStore)() as List<app.menu.CustomerEntry>? }
        .onFailure { Timber.e(it) }.getOrNull()?.let { viewModel.customersState.value = it }
    // Cleared after the sync either way, since its failure was caught above.
    viewModel.refreshingState.value = false
}

/**
 * The selected location's shift tasks (`tasks_get`) as their titles in tasksState, with visibleState
 * set while they load, as ResolveLookupJob does; without a selected location nothing is loaded.
 */
suspend fun LoadUserData(viewModel: AuthViewModel) {
    // With no selected location it returns before touching visibleState, so no spinner flashes.
    val locationId = viewModel.getResults() ?: return
    // The loading flag goes up just before the request.
    viewModel.visibleState.value = true
    // A failed fetch is logged; a response that isn't a board with a "tasks" array gives null
    // titles and leaves tasksState as it was.
    runCatching { viewModel.userStore.fetchTasks(locationId) }.onFailure { Timber.e(it) }.getOrNull()
        ?.let(::taskTitles)?.let { viewModel.tasksState.value = it }
    // The flag is cleared after either outcome, since failures were caught above.
    viewModel.visibleState.value = false
}

/** The selected location's task page (`tasks_get`, the response text) into pageState. */
suspend fun RefreshIfNeeded(viewModel: AuthViewModel) {
    // Returns early without a selected location, before the loading flag is set.
    val locationId = viewModel.getResults() ?: return
    viewModel.pageLoadingState.value = true
    // The response object is stored as its text form; a failed fetch keeps the previous page.
    runCatching { viewModel.userStore.fetchTasks(locationId) }.onFailure { Timber.e(it) }.getOrNull()
        ?.let { viewModel.pageState.value = it.toString() }
    // Cleared after success or failure alike.
    viewModel.pageLoadingState.value = false
}

/**
 * The signed-in user's email or name into profileStateValue, with profileBusyState set meanwhile:
 * from the session manager's tokens (code and QR sign-in), else the Amplify user's name (email
 * sign-in, where it is the email).
 */
suspend fun RefreshProfileIfNeeded(viewModel: AuthViewModel) {
    // Tokens in the session manager cover the code and QR sign-ins checked first below.
    val sessions = viewModel.settings
    // The busy flag is raised before either source is read.
    viewModel.profileBusyState.value = true
    // The email is preferred over the name; a throw from the session manager falls through to
    // Amplify.
    val user = runCatching { sessions.getEmail() ?: sessions.getName() }.getOrNull()
        ?: runCatching { Amplify.Auth.getCurrentUser().username }.getOrNull()
    // When neither source yields a user, the shown profile stays as it was.
    user?.let { viewModel.profileStateValue.value = it }
    // Cleared after every outcome, since both reads are wrapped.
    viewModel.profileBusyState.value = false
}

/**
 * One page of the selected location's task board, filtered by ownership, status and completion,
 * requested with [action]; the response text goes to pageState. It runs inside runUserAction, which
 * reports a failure.
 */
suspend fun RequestPageLoadJob(viewModel: AuthViewModel, ownership: String, includeCompleted: Boolean, status: String, action: String) {
    // No selected location means no request, and the loading flag stays untouched.
    val locationId = viewModel.getResults() ?: return
    // The request body carries the action and all four filters, e.g.
    // {"action":…,"locationId":…,"ownership":…,"status":…,"includeCompleted":false}.
    val request = buildJsonObject {
        put("action", action)
        put("locationId", locationId)
        put("ownership", ownership)
        put("status", status)
        put("includeCompleted", includeCompleted)
    }
    // Raised only once the request is built and about to be sent.
    viewModel.pageLoadingState.value = true
    // Failures are not caught here but propagate to runUserAction, which reports them.
    try {
        // A null response leaves pageState unchanged.
        viewModel.userStore.executeRequest(request.toString())?.let { viewModel.pageState.value = it.toString() }
    } finally {
        // In finally so the flag drops even when the request throws.
        viewModel.pageLoadingState.value = false
    }
}

/**
 * Runs a user action with busyState set: [app.cart2.RunWithProgressJob]'s run (a failure is logged
 * and the error text shown as the page message instead of being rethrown). An extension of the
 * launching scope: inside `launch {}` it is chosen over the class's constructor, so the view model's
 * `RunWithProgressJob(this, block)` runs the action instead of only building the job.
 */
suspend fun CoroutineScope.RunWithProgressJob(viewModel: AuthViewModel, block: suspend () -> Unit) =
    runWithProgress(viewModel, block)

/** Builds and runs the job; outside the scope extension, where the name is the class's constructor. */
private suspend fun runWithProgress(viewModel: AuthViewModel, block: suspend () -> Unit) =
    RunWithProgressJob(viewModel, block).run()

/**
 * Makes [source] the selected location and reloads the dashboard for it: the id is kept in the view
 * model, where getResults() reads it first, and [app.cart2.ClearLocalStoreJob] stores it in the admin
 * preferences before the reload. An extension of the launching scope for the same reason as
 * [RunWithProgressJob].
 */
suspend fun CoroutineScope.ClearLocalStoreJob(viewModel: AuthViewModel, source: LocationInfo) {
    // The id is set before anything is stored, so getResults() sees the new selection even if
    // storing fails.
    viewModel.selectedLocationIdState.value = source.id
    // Storing runs in a plain helper, where the name resolves to the job class rather than back to
    // this extension.
    storeSelection(viewModel, source)
}

/** Builds and runs the job, outside the scope extension; if the store fails, the dashboard still reloads. */
private suspend fun storeSelection(viewModel: AuthViewModel, source: LocationInfo) {
    // With no CoroutineScope receiver in this helper, ClearLocalStoreJob here is the class
    // constructor, so this builds and runs the job instead of recursing.
    runCatching { ClearLocalStoreJob(viewModel, source).run() }.onFailure {
        // The failure is logged before the fallback reload below.
        Timber.e(it)
        // A failed store skipped the job's own reload, so the dashboard is reloaded here for the
        // new selection.
        viewModel.loadDashboard()
    }
}

/**
 * A request of launchAction: [block] runs with savingState set, whether or not a location is
 * selected (a block that needs one reads it itself), and a failure shows the network-error text.
 */
suspend fun SubmitRequest(viewModel: AuthViewModel, block: suspend CoroutineScope.() -> Unit) {
    // savingState is raised for the whole block.
    viewModel.savingState.value = true
    // coroutineScope gives the block a scope and waits for all its children, so a failure in any
    // of them lands in this runCatching.
    runCatching { coroutineScope(block) }.onFailure {
        // The error is logged before the message is shown.
        Timber.e(it)
        // Any failure shows the current language's network-error text.
        viewModel.errorState.value = viewModel.getLocalizedMessages().networkError
    }
    // Cleared after success or failure.
    viewModel.savingState.value = false
}

/**
 * Adds a task to the selected location's board ([createTask] in CreateTask.kt: `task_add`, blank
 * optional fields left out, the category under "status", the tags always sent); the board the server
 * returns replaces tasksState.
 */
suspend fun CreateTask(
    viewModel: AuthViewModel,
    title: String,
    description: String?,
    tags: List<String>?,
    category: String?,
    priority: String?,
    dueDate: String?
) {
    // Without a selected location the task is not created and nothing changes.
    val locationId = viewModel.getResults() ?: return
    // Null tags become an empty list, so the request always carries a tags field.
    val board = viewModel.createTask(locationId, title, description, tags.orEmpty(), category, priority, dueDate)
    // The returned board is encoded to JSON for applyBoard; a null board becomes null and shows
    // the network error.
    applyBoard(viewModel, board?.let { TaskJson.json.encodeToJsonElement(app.menu.ShiftBoardSerializer, it) })
}

/**
 * Changes a task of the selected location's board (`task_update`, as UpdateTaskCall builds it: the
 * changed fields in a nested "patch", a null field left unchanged); the returned board replaces
 * tasksState. The view model passes nullable tags, so a null list also means unchanged.
 */
suspend fun UpdateTaskCall(
    viewModel: AuthViewModel,
    taskId: String,
    title: String?,
    note: String?,
    tags: List<String>?,
    status: String?,
    priority: String?,
    dueDate: String?,
    sortOrder: Int?
) {
    // Returns before building the request when no location is selected.
    val locationId = viewModel.getResults() ?: return
    // Only non-null fields enter the nested patch; updating just the status to "done" sends
    // "patch": {"status": "done"}.
    val request = buildJsonObject {
        put("action", "task_update")
        put("locationId", locationId)
        put("taskId", taskId)
        // The patch object is always present, even when every field is null.
        putJsonObject("patch") {
            title?.let { put("title", it) }
            note?.let { put("note", it) }
            // Each tag becomes a string element; an empty list is sent as [], which differs from a
            // null list (left out).
            tags?.let { list -> putJsonArray("tags") { list.forEach { add(JsonPrimitive(it)) } } }
            status?.let { put("status", it) }
            priority?.let { put("priority", it) }
            dueDate?.let { put("dueDate", it) }
            sortOrder?.let { put("sortOrder", it) }
        }
    }
    // The raw response goes to applyBoard, which accepts either a JSON element or text.
    applyBoard(viewModel, viewModel.userStore.executeRequest(request.toString()))
}

/**
 * Removes a task from the selected location's board ([DeleteTaskCall]: `task_delete` with the
 * location and task ids); the board the server returns replaces tasksState.
 */
suspend fun DeleteTask(viewModel: AuthViewModel, taskId: String) {
    // No selected location means no delete request.
    val locationId = viewModel.getResults() ?: return
    // DeleteTaskCall is built with the task id and invoked with the location id; its response goes
    // to applyBoard.
    applyBoard(viewModel, DeleteTaskCall(viewModel, taskId)(locationId))
}

/**
 * Puts a returned board into hasMoreStateValue (the board screen's board) and its task titles into
 * tasksState; no board shows the network-error text.
 */
private fun applyBoard(viewModel: AuthViewModel, response: Any?) {
    // A board with "tasks": [] gives an empty list, not null, and is applied as an empty board.
    val titles = taskTitles(response)
    // Only a readable board updates the state.
    if (titles != null) {
        // The titles and the board are set together, so the list and the board screen stay in
        // step.
        viewModel.tasksState.value = titles
        // The board screen receives the response as it came, element or text.
        viewModel.hasMoreStateValue.value = response
    } else {
        // A missing or unreadable board leaves both states unchanged and shows the network error
        // instead.
        viewModel.errorState.value = viewModel.getLocalizedMessages().networkError
    }
}

/** The titles of the tasks in a board response (JSON element or text), or null when it holds none. */
private fun taskTitles(response: Any?): List<String>? {
    // Text is parsed here; text that isn't valid JSON, or any other type, gives null.
    val board = when (response) {
        is JsonElement -> response
        is String -> runCatching { Json.parseToJsonElement(response) }.getOrNull()
        else -> null
    }
    // Only an object with a "tasks" array counts as a board.
    val tasks = (board as? JsonObject)?.get("tasks") as? JsonArray ?: return null
    // Entries that aren't objects or have no title are skipped, so titles may be fewer than tasks.
    return tasks.mapNotNull { ((it as? JsonObject)?.get("title") as? JsonPrimitive)?.contentOrNull }
}

/**
 * The locations of a user profile as ProfileEntryLoader builds them from the profile alone: each
 * entry of "locations" under its key, the name falling back to the domain and then the key, the
 * storage prefix the upper-cased domain (or key), the currency GEL, active unless marked otherwise,
 * and the business type of the profile.
 */
private fun locationsOf(profileText: String): List<LocationInfo> {
    // A profile that isn't a JSON object yields no locations rather than an error.
    val profile = Json.parseToJsonElement(profileText) as? JsonObject ?: return emptyList()
    // The business type is read once and shared by every location.
    val businessType = profile.text("businessType")
    // A profile without a "locations" object also yields an empty list.
    val entries = profile["locations"] as? JsonObject ?: return emptyList()
    // Each key of "locations" becomes the location's id.
    return entries.mapNotNull { (id, value) ->
        val entry = value as? JsonObject ?: return@mapNotNull null
        // Key "loc1" with {"domainName":"cafe"} and no name gives display name "cafe" and prefix
        // "CAFE"; an empty entry gives "loc1" and "LOC1".
        val domainName = entry.text("domainName")
        // An "active" that is missing or not a boolean counts as true.
        LocationInfo(
            id = id,
            displayName = entry.text("name") ?: domainName ?: id,
            s3Prefix = (domainName ?: id).uppercase(),
            currency = "GEL",
            timezone = null,
            active = (entry["active"] as? JsonPrimitive)?.booleanOrNull ?: true,
            domainName = domainName,
            businessType = businessType,
        )
    }
}

/** The string value under [key], or null when absent, not a string or blank. */
private fun JsonObject.text(key: String): String? =
    (this[key] as? JsonPrimitive)?.takeIf { it.isString }?.content?.takeIf { it.isNotBlank() }
