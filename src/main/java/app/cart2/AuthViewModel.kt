/*
 * Holds the app's shared screen state and runs its sign-in flows, as one AndroidViewModel that
 * every screen and job reads and writes. One SessionManager and one ApiService, built over the
 * cache directory, are passed to most repositories and helpers below. Screens collect read-only
 * StateFlow views of internal MutableStateFlows, while the work is done by top-level job functions
 * launched in viewModelScope with this view model passed in. Every successful sign-in path sets
 * loadingState to SignedIn and then calls syncAfterLogin. Derived flows (business name, finance
 * state, shift board) use stateIn with SharingStarted.Eagerly, so they follow their sources from
 * construction on.
 */
package app.cart2

import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import auth.AuthResult
import auth.CancelledResult
import auth.ChallengeResult
import auth.CredentialProvider
import auth.CredentialResult
import auth.ErrorResult
import auth.SessionManager
import auth.SuccessResult
import auth.TokenExchanger
import com.amplifyframework.auth.AuthUserAttribute
import com.amplifyframework.auth.AuthUserAttributeKey
import com.amplifyframework.auth.cognito.exceptions.invalidstate.SignedInException
import com.amplifyframework.auth.cognito.options.AWSCognitoAuthSignInOptions
import com.amplifyframework.auth.cognito.options.AuthFlowType
import com.amplifyframework.auth.options.AuthSignUpOptions
import com.amplifyframework.auth.result.step.AuthSignUpStep
import com.amplifyframework.kotlin.core.Amplify
import data.ApiRepository
import data.ApiService
import auth.AuthClient
import data.AuthDevice
import app.menu.CodeManager
import app.menu.FinanceFacts
import app.menu.FinanceState
import data.FileStore
import app.menu.LocationInfo
import app.menu.ProductDraft
import data.ProductPatches
import data.SettingsRepository
import app.menu.StatsPeriod
import data.StorageRepository
import app.menu.SubscriptionUrlBuilder
import data.WorkspaceConfig
import app.ui.ViewModelFactory
import app.i18n.ButtonStrings
import app.i18n.LanguageCatalog
import app.main.BackgroundSync
import app.main.MainUiState
import app.i18n.RegisterLabels
import i18n.Translations
import app.i18n.UiStrings
import map.MapPanel
import root.RootPanel
import app.remote.TaggedHolder
import app.salon.SalonViewModel
import timber.log.Timber
import app.voice.VoiceController
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.menu.ShiftBoard
import app.menu.shiftBoardOf

class AuthViewModel(app: Application) : AndroidViewModel(app) {
    /**
     * Starts as the default locale's language code. registerLabels and uiStrings read it on every
     * call to pick their string tables.
     */
    internal val language = MutableStateFlow(Locale.getDefault().language)
    val languageFlow: StateFlow<String> = language.asStateFlow()

    internal val settings = SessionManager(app)
    /**
     * This one ApiService instance is passed to the repositories and stores below, so they all
     * share the same settings and cache directory.
     */
    internal val cacheStore = ApiService(app.cacheDir, settings)
    internal val networkClient = AuthClient(app)

    internal val taskRepository = ApiRepository(cacheStore)
    /**
     * primaryLoader and secondaryLoader are two instances over the same cacheStore that differ
     * only in the second constructor argument (1 here, 0 below).
     */
    internal val primaryLoader = SubscriptionUrlBuilder(cacheStore, 1)
    internal val profileRepository = AuthDevice(cacheStore)
    internal val secondaryLoader = SubscriptionUrlBuilder(cacheStore, 0)
    internal val pageRepository = StorageRepository(cacheStore)
    internal val tokenStore = CodeManager(cacheStore)
    internal val userStore = TaggedHolder(cacheStore)
    internal val sessionStore = FileStore(cacheStore, app.cacheDir)
    internal val userCacheStore = TaggedHolder(cacheStore, 4, app.cacheDir)
    internal val syncClient = SettingsRepository(app, cacheStore)
    /**
     * The three lazy holders are built on first .value, which mapPanel() and rootPanel() perform
     * for the map and root panels, and each receives this view model.
     */
    internal val speechHolder = lazy { ViewModelFactory(this) }
    internal val mapHolder = lazy { MapPanel(this) }
    internal val rootHolder = lazy { RootPanel(this) }

    /** The salon appointment book's view model, built on first use. */
    internal val salonHolder = lazy { newSalonViewModel() }

    @JvmField internal val menuState = MutableStateFlow("menu")
    val menuFlow: StateFlow<String> = menuState.asStateFlow()

    /**
     * With no replay and a buffer of 4, emit does not suspend until four values wait for a slow
     * collector, and values emitted while nobody collects are dropped.
     */
    internal val eventChannel = MutableSharedFlow<String>(extraBufferCapacity = 4)
    val eventFlow: SharedFlow<String> = eventChannel

    /** Requests to switch the admin area's tab (app.menu2.MenuLoader collects them). */
    internal val navigationEvents = MutableSharedFlow<app.navigation.NavigationEvent>(extraBufferCapacity = 4)

    /**
     * Lazy, so the voice controller and its recognizer, speaker, chime and haptics exist only once
     * something reads .value.
     */
    internal val speechHolderRef = lazy { VoiceController(this) }

    override fun onCleared() {
        // The isInitialized check keeps onCleared from building the voice controller only to
        // release it when voice was never used.
        if (speechHolderRef.isInitialized()) {
            val cache = speechHolderRef.value

            cache.recognizer.release()

            cache.speaker.release()

            cache.chime.release()

            cache.haptics.release()
        }
    }

    /**
     * Starts as Loading. ObserveAuthState, launched from init, updates it, and each successful
     * sign-in path sets it to SignedIn.
     */
    internal val loadingState = MutableStateFlow<AuthState>(AuthState.Loading)
    val loadingFlow: StateFlow<AuthState> = loadingState.asStateFlow()

    internal val busyState = MutableStateFlow(false)
    /**
     * Unlike the other public flows, this exposes the MutableStateFlow itself, so collectors can
     * also set the busy flag.
     */
    val busyFlow: MutableStateFlow<Boolean> = busyState

    internal val errorState = MutableStateFlow<String?>(null)
    val errorFlow: StateFlow<String?> = errorState.asStateFlow()

    /**
     * The account's locations. getResults picks the selected id from this list, and the finance
     * flows map it to id/name pairs and currencies.
     */
    internal val locationsState = MutableStateFlow<List<LocationInfo>>(emptyList())
    val locationsFlow: StateFlow<List<LocationInfo>> = locationsState.asStateFlow()

    /** The selected location. */
    internal val locationStateValue = MutableStateFlow<LocationInfo?>(null)
    val locationFlow: StateFlow<LocationInfo?> = locationStateValue.asStateFlow()

    /** The custom menus (labels) that SaveItemListJob saves and the label screens list. */
    internal val regionState = MutableStateFlow<List<app.menu.CustomMenu>>(emptyList())
    val regionFlow: StateFlow<List<app.menu.CustomMenu>> = regionState.asStateFlow()

    /** The custom menu being edited (its id) and the categories chosen for it (the custom-menu jobs). */
    internal val alertState = MutableStateFlow<String?>(null)
    internal val categorySelectionState = MutableStateFlow<Set<String>>(emptySet())

    /** The selected location's name, the salon schedule's title. */
    internal val businessName: StateFlow<String?> =
        locationStateValue.map { it?.displayName }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * tasksState holds plain strings. getTasksList reads the workspace config instead, not this
     * flow.
     */
    internal val tasksState = MutableStateFlow<List<String>>(emptyList())
    val tasksFlow: StateFlow<List<String>> = tasksState.asStateFlow()

    internal val dialogState = MutableStateFlow(false)
    val dialogFlow: StateFlow<Boolean> = dialogState.asStateFlow()

    internal val dialogDataState = MutableStateFlow<List<String>>(emptyList())
    val dialogDataFlow: StateFlow<List<String>> = dialogDataState.asStateFlow()

    internal val configState = MutableStateFlow<WorkspaceConfig?>(null)
    val configFlow: StateFlow<WorkspaceConfig?> = configState.asStateFlow()

    internal val productsState = MutableStateFlow<List<String>>(emptyList())
    val productsFlow: StateFlow<List<String>> = productsState.asStateFlow()

    internal val categoriesState = MutableStateFlow<List<String>>(emptyList())
    /**
     * Category summaries are kept apart from the plain category names in categoriesState.
     */
    internal val mapStateValue = MutableStateFlow<List<app.menu.CategorySummary>>(emptyList())
    val categoriesFlow: StateFlow<List<String>> = categoriesState.asStateFlow()

    internal val productsLoadingState = MutableStateFlow(false)
    val productsLoadingFlow: StateFlow<Boolean> = productsLoadingState.asStateFlow()

    internal val editingProductState = MutableStateFlow<String?>(null)
    val editingProductFlow: StateFlow<String?> = editingProductState.asStateFlow()

    internal val productSavingState = MutableStateFlow(false)
    val productSavingFlow: StateFlow<Boolean> = productSavingState.asStateFlow()

    /**
     * The selected location's id, filled lazily by getResults. It is independent of
     * locationStateValue, which selectLocation sets.
     */
    internal val selectedLocationIdState = MutableStateFlow<String?>(null)
    val selectedLocationIdFlow: StateFlow<String?> = selectedLocationIdState.asStateFlow()

    internal val codesState = MutableStateFlow<List<app.menu.ItemGroup>>(emptyList())
    val codesFlow: StateFlow<List<app.menu.ItemGroup>> = codesState.asStateFlow()

    internal val profileStateValue = MutableStateFlow<String?>(null)
    val profileFlow: StateFlow<String?> = profileStateValue.asStateFlow()

    internal val profileBusyState = MutableStateFlow(false)
    val profileBusyFlow: StateFlow<Boolean> = profileBusyState.asStateFlow()

    internal val savingState = MutableStateFlow(false)

    val savingFlow: StateFlow<Boolean> = savingState.asStateFlow()

    /** The synced customers (null until first loaded) and whether a sync runs (the customers screen). */
    internal val customersState = MutableStateFlow<List<app.menu.CustomerEntry>?>(null)
    /**
     * A null value means the customers have not been loaded yet. An empty list means they were
     * loaded and none exist.
     */
    val messageFlow: StateFlow<List<app.menu.CustomerEntry>?> = customersState.asStateFlow()
    internal val refreshingState = MutableStateFlow(false)
    val refreshingFlow: StateFlow<Boolean> = refreshingState.asStateFlow()

    /**
     * Defaults to the 30-day period. financeState and setFinancePeriod share this same flow.
     */
    internal val statsPeriodState = MutableStateFlow(StatsPeriod.D30)
    val statsPeriodFlow: StateFlow<StatsPeriod> = statsPeriodState.asStateFlow()

    /**
     * queryState, pageState and visibleState are public mutable flows, so callers outside the
     * class write them directly.
     */
    val queryState = MutableStateFlow("")

    val queryFlow: StateFlow<String> = queryState.asStateFlow()

    /**
     * A null value means no page is loaded. refreshIfNeeded uses this to skip a load unless
     * forced.
     */
    val pageState = MutableStateFlow<String?>(null)

    val pageFlow: StateFlow<String?> = pageState.asStateFlow()

    internal val pageLoadingState = MutableStateFlow(false)

    val pageLoadingFlow: StateFlow<Boolean> = pageLoadingState.asStateFlow()

    val visibleState = MutableStateFlow(false)

    val visibleFlow: StateFlow<Boolean> = visibleState.asStateFlow()

    /**
     * Properties initialize in declaration order. viewModelScope dispatches on
     * Dispatchers.Main.immediate, so when this view model is built on the main thread,
     * ObserveAuthState starts inside this init, before the properties declared below it exist.
     */
    init {
        viewModelScope.launch {
            ObserveAuthState(this@AuthViewModel)
        }
    }

    /**
     * Set by syncAfterLogin to the result of cacheStore.remote.fetch(), or to "" when that fetch
     * throws.
     */
    var lastError: String = ""

    internal val usersState = MutableStateFlow<List<String>>(emptyList())
    val usersFlow: StateFlow<List<String>> = usersState.asStateFlow()

    internal val selectedItemState = MutableStateFlow<String?>(null)
    val selectedItemFlow: StateFlow<String?> = selectedItemState.asStateFlow()

    internal val editingState = MutableStateFlow(false)
    val editingFlow: StateFlow<Boolean> = editingState.asStateFlow()

    val completedState = MutableStateFlow(false)

    val completedFlow: StateFlow<Boolean> = completedState.asStateFlow()

    /** The selected task's id. */
    internal val currentTaskState = MutableStateFlow<String?>(null)

    /** The task board last fetched (`tasks_get`), as TaggedHolder.fetchTasks gives it. */
    internal val hasMoreStateValue = MutableStateFlow<Any?>(null)

    /**
     * messageState is a separate holder from customersState, whose public view is named
     * messageFlow.
     */
    internal val messageState = MutableStateFlow<String?>(null)

    /**
     * Only the first two letters of the lowercased language are compared. For example, "KA" gives
     * "ka" and the Georgian labels, and any other code falls back to English.
     */
    internal fun registerLabels(): RegisterLabels {
        return when (language.value.lowercase(Locale.ROOT).take(2)) {
            "ru" -> RegisterLabels.russianLabels
            "ka" -> RegisterLabels.georgianLabels
            else -> RegisterLabels.englishLabels
        }
    }

    /**
     * Unlike registerLabels, this compares the whole lowercased value. A code such as "kat" gets
     * Georgian register labels but English ui strings.
     */
    internal fun uiStrings(): UiStrings {
        return when (language.value.lowercase(Locale.ROOT)) {
            "ru" -> Translations.russian
            "ka" -> Translations.georgian
            else -> Translations.english
        }
    }

    internal fun mapPanel(): MapPanel = mapHolder.value

    internal fun rootPanel(): RootPanel = rootHolder.value

    fun salon(): SalonViewModel = salonHolder.value

    /**
     * A null config, a null task list and an empty list all fall back to
     * LanguageCatalog.defaultCodes.
     */
    fun getTasksList(): List<String> {
        return configState.value?.tasks?.takeIf { it.isNotEmpty() } ?: LanguageCatalog.defaultCodes
    }

    /**
     * This is false while no config has been loaded.
     */
    fun isLoadingTasks(): Boolean = configState.value?.isLoading == true

    fun getLanguageValue(): String = language.value

    /**
     * The current time as an ISO-8601 string with a zero offset.
     */
    internal fun currentUtcTimestamp(): String = OffsetDateTime.now(ZoneOffset.UTC).toString()

    /**
     * Gives today's 23:59:59.000 in the device's default time zone, rendered as a UTC instant. For
     * example, in UTC+4 this prints 19:59:59Z.
     */
    internal fun endOfDayTimestamp(): String {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        calendar.set(Calendar.MILLISECOND, 0)
        return Instant.ofEpochMilli(calendar.timeInMillis).toString()
    }

    /**
     * Despite the name, this gives tomorrow at 06:00:00.000 local time. Adding one to DAY_OF_MONTH
     * rolls over month and year ends. In UTC+4 the result reads 02:00:00Z.
     */
    internal fun startOfNextDayTimestamp(): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.HOUR_OF_DAY, 6)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return Instant.ofEpochMilli(calendar.timeInMillis).toString()
    }

    // Active while the flag is set and the expiry, if any, has not passed; an unparsable expiry counts as active.
    internal fun isAccessActive(expiresAt: String?, enabled: Boolean): Boolean {
        // The clock is read once, so the expiry comparison below uses a single moment.
        val now = System.currentTimeMillis()
        if (!enabled) return false
        if (!expiresAt.isNullOrBlank()) {
            val expiry = try {
                Instant.parse(expiresAt).toEpochMilli()
            } catch (e: Throwable) {
                null
            }
            // The >= check makes access already inactive at the exact expiry millisecond. For
            // example, expiry 1000 and now 1000 gives false.
            if (expiry != null && now >= expiry) return false
        }
        return true
    }

    /**
     * Returns without loading while a page load runs or a page is already held, unless force is
     * set. The guard is read here, before the coroutine is launched.
     */
    fun refreshIfNeeded(force: Boolean) {
        if (pageLoadingState.value) return
        if (pageState.value != null && !force) return
        viewModelScope.launch {
            RefreshIfNeeded(this@AuthViewModel)
        }
    }

    /**
     * Works the same way as refreshIfNeeded, but uses the profile's busy flag and value.
     */
    fun refreshProfileIfNeeded(force: Boolean) {
        if (profileBusyState.value) return
        if (profileStateValue.value != null && !force) return
        viewModelScope.launch {
            RefreshProfileIfNeeded(this@AuthViewModel)
        }
    }

    fun startLocationUpdates() {
        viewModelScope.launch {
            StartLocationUpdates(this@AuthViewModel)
        }
    }

    /**
     * The dashboard load and the menu refresh are separate coroutines that run concurrently, with
     * no order between them.
     */
    fun loadDashboard() {
        viewModelScope.launch {
            LoadDashboard(this@AuthViewModel)
        }
        viewModelScope.launch {
            RefreshMenu(this@AuthViewModel)
        }
    }

    fun loadProfile() {
        viewModelScope.launch {
            LoadProfile(this@AuthViewModel)
        }
    }

    fun reloadMenu() {
        viewModelScope.launch {
            ReloadMenu(this@AuthViewModel)
        }
    }

    fun reloadList() {
        viewModelScope.launch {
            ReloadList(this@AuthViewModel)
        }
    }

    /**
     * The location is set before the coroutine starts, so observers see the new location at once.
     */
    fun selectLocation(loc: LocationInfo) {
        locationStateValue.value = loc
        viewModelScope.launch {
            // The local-store job runs after the location is already visible to observers, and it
            // gets the same location object.
            ClearLocalStoreJob(this@AuthViewModel, loc)
        }
    }

    /**
     * The job receives its arguments in a different order from this method (ownership,
     * includeCompleted, status, action), and they are matched by position.
     */
    fun requestPageLoad(action: String, ownership: String, status: String, includeCompleted: Boolean) {
        runUserAction {
            // The block has no receiver, so this refers to the AuthViewModel.
            RequestPageLoadJob(this, ownership, includeCompleted, status, action)
        }
    }

    /**
     * Both launchers start a coroutine and return at once. runUserAction wraps a plain block in
     * RunWithProgressJob, while launchAction gives SubmitRequest a block with a CoroutineScope
     * receiver.
     */
    fun runUserAction(block: suspend () -> Unit) {
        viewModelScope.launch {
            RunWithProgressJob(this@AuthViewModel, block)
        }
    }

    fun launchAction(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch {
            SubmitRequest(this@AuthViewModel, block)
        }
    }

    // Exchanges the external token for a session and finishes the login on success.
    suspend fun signInWithToken(token: String, code: String): AuthResult {
        // The exchange runs on Dispatchers.IO. Any exception becomes an ErrorResult with the
        // localized sign-in error and leaves loadingState unchanged.
        val exchanger = TokenExchanger(settings, 0)
        val result = try {
            withContext(Dispatchers.IO) {
                exchanger.exchange(token, code)
            }
        } catch (e: Throwable) {
            Timber.e(e)
            return ErrorResult(uiStrings().signInError)
        }
        // Only a SuccessResult changes state. Any other result from the exchanger is returned as
        // is, so observers switch to SignedIn before the post-login sync has finished.
        if (result is SuccessResult) {
            loadingState.value = AuthState.SignedIn
            syncAfterLogin()
        }
        return result
    }

    suspend fun signInWithCredentials(clientId: String, nonce: String): AuthResult {
        // A thrown exception, including one from the IO request, is logged and reported as the
        // generic sign-in error.
        val credential = try {
            val provider = CredentialProvider(1)
            val locale = getLanguageValue()
            withContext(Dispatchers.IO) {
                provider.requestToken(clientId, nonce, null, locale)
            }
        } catch (e: Throwable) {
            Timber.e(e)
            return ErrorResult(uiStrings().signInError)
        }
        // Only Success goes on to the token exchange. Cancellation returns CancelledResult with no
        // message, so callers can tell it apart from errors.
        return when (credential) {
            is CredentialResult.Success -> signInWithToken(credential.token, credential.code)
            CredentialResult.Unavailable -> ErrorResult(registerLabels().credentialUnavailable)
            CredentialResult.NoAccount -> ErrorResult(registerLabels().noCredentials)
            CredentialResult.Cancelled -> CancelledResult
            is CredentialResult.Failure -> ErrorResult(credential.message)
        }
    }

    /**
     * The fetch is awaited and its text stored in lastError. The user-data, profile and menu loads
     * are then each launched without waiting, so this returns before they finish.
     */
    internal suspend fun syncAfterLogin() {
        lastError = try {
            cacheStore.remote.fetch()
        } catch (e: Throwable) {
            ""
        }
        viewModelScope.launch {
            LoadUserData(this@AuthViewModel)
        }
        loadProfile()
        reloadMenu()
    }

    // Falls back to the stored location, then the default one, then the first one.
    internal suspend fun getResults(): String? {
        // A fallback is resolved only while no id is selected. Once an id is set, the stored id is
        // not read again.
        if (selectedLocationIdState.value.isNullOrBlank()) {
            val storedId = try {
                networkClient.loadSelectedLocationId()
            } catch (e: Throwable) {
                null
            }
            // For example, with locations [A (default), B]: a stored id "B" picks B, an unknown or
            // unreadable stored id picks A, with no default the first is picked, and an empty list
            // leaves null.
            val location = locationsState.value.firstOrNull { it.id == storedId }
                ?: locationsState.value.firstOrNull { it.isDefault }
                ?: locationsState.value.firstOrNull()
            selectedLocationIdState.value = location?.id
        }
        // A blank id is returned as null.
        return selectedLocationIdState.value?.takeIf { it.isNotBlank() }
    }

    // Creates the item when it has no saved snapshot, otherwise sends only the changed fields.
    internal suspend fun saveDraft(original: ProductDraft, updated: ProductDraft, listId: String) {
        val id = updated.id
        // A missing snapshot means the item was never saved, so the full create payload is sent,
        // stamped with the current UTC time.
        if (original.snapshot == null) {
            taskRepository.insert(listId, id, ProductPatches.create(updated, currentUtcTimestamp()))
        } else {
            val changes = ProductPatches.diff(original, updated)
            // When nothing differs, no request is sent.
            if (changes.isEmpty()) return
            taskRepository.patch(listId, id, changes)
        }
    }

    /**
     * Returns null on success, otherwise a message. The email and code are trimmed, but the
     * password is passed unchanged.
     */
    suspend fun confirmSignUpAndSignIn(email: String, code: String, password: String): String? {
        return try {
            val result = Amplify.Auth.confirmSignUp(email.trim(), code.trim())
            // An unfinished confirmation is reported with its next step, for example
            // "<signUpFailed>: <step>".
            if (!result.isSignUpComplete) {
                "${registerLabels().signUpFailed}: ${result.nextStep.signUpStep}"
            } else {
                signInAndSync(email, password)
            }
        } catch (e: Throwable) {
            Timber.e(e)
            errorMessageOr(registerLabels().signUpFailed, e)
        }
    }

    // An already signed-in session is signed out before retrying the sign-in.
    suspend fun signInAndSync(email: String, password: String): String? {
        // Only SignedInException leads to a sign-out and one retry. Any other failure, including
        // one in the retry, reaches the outer catch.
        return try {
            val result = try {
                Amplify.Auth.signIn(email.trim(), password)
            } catch (e: SignedInException) {
                Timber.w(e)
                Amplify.Auth.signOut()
                Amplify.Auth.signIn(email.trim(), password)
            }
            if (result.isSignedIn) {
                loadingState.value = AuthState.SignedIn
                syncAfterLogin()
                null
            } else {
                "${uiStrings().signInFailed}: ${result.nextStep.signInStep}"
            }
        } catch (e: Throwable) {
            // Unlike the sign-up paths, this reports the generic signInFailed text and not the
            // exception's message.
            Timber.e(e)
            uiStrings().signInFailed
        }
    }

    /**
     * Only the email attribute is sent with the sign-up.
     */
    suspend fun signUpAccount(email: String, password: String): RegisterResult {
        return try {
            val attributes = AuthSignUpOptions.builder()
                .userAttributes(
                    listOf(
                        AuthUserAttribute(
                            AuthUserAttributeKey.email(),
                            email.trim()
                        )
                    )
                )
                .build()
            val result = Amplify.Auth.signUp(email.trim(), password, attributes)
            // Both the explicit confirmation step and any other unfinished sign-up map to
            // ConfirmationRequired. Only a completed sign-up signs in at once.
            if (result.nextStep.signUpStep == AuthSignUpStep.CONFIRM_SIGN_UP_STEP) {
                RegisterResult.ConfirmationRequired
            } else if (!result.isSignUpComplete) {
                RegisterResult.ConfirmationRequired
            } else {
                // A sign-in failure after a successful sign-up is returned as an Error that
                // carries signInAndSync's message.
                val error = signInAndSync(email, password)
                if (error != null) RegisterResult.Error(error) else RegisterResult.Success
            }
        } catch (e: Throwable) {
            Timber.e(e)
            RegisterResult.Error(errorMessageOr(registerLabels().signUpFailed, e))
        }
    }

    suspend fun signInWithCustomChallenge(activity: Activity): String? {
        // This request is outside any try, so its exceptions reach the caller.
        val challenge = CredentialProvider(0).requestCredential(activity, "admin", true)
        return when (challenge) {
            is ChallengeResult.Success -> try {
                val options = AWSCognitoAuthSignInOptions.builder()
                    .authFlowType(AuthFlowType.CUSTOM_AUTH_WITHOUT_SRP)
                    .build()
                // This uses custom auth without SRP and a null password. The signIn result is not
                // checked, and confirmSignIn with the challenge's answer decides the outcome.
                Amplify.Auth.signIn(challenge.username, null, options)
                val result = Amplify.Auth.confirmSignIn(challenge.answer)
                if (result.isSignedIn) {
                    loadingState.value = AuthState.SignedIn
                    syncAfterLogin()
                    null
                } else {
                    "${registerLabels().adminSignInFailed}: ${result.nextStep.signInStep}"
                }
            } catch (e: Throwable) {
                Timber.e(e)
                errorMessageOr(registerLabels().adminSignInFailed, e)
            }
            ChallengeResult.Cancelled -> registerLabels().adminCancelled
            ChallengeResult.NotAvailable -> registerLabels().adminUnavailable
            is ChallengeResult.Error -> challenge.message
        }
    }

    fun submitTask(
        taskId: String,
        assignStatus: String? = null,
        priority: String? = null,
        assignedUserIds: List<String>? = null,
        start: String? = null,
        end: String? = null,
        label: String? = null
    ) {
        // Parameters left null are passed through as null, and the last argument is always null.
        launchAction {
            UpdateTaskCall(this@AuthViewModel, taskId, assignStatus, priority, assignedUserIds, start, end, label, null)
        }
    }

    fun createTask(
        title: String,
        priority: String? = null,
        assignedUserIds: List<String>? = null,
        startDate: String? = null,
        endDate: String? = null
    ) {
        // The argument after assignedUserIds is always null here.
        launchAction {
            CreateTask(this@AuthViewModel, title, priority, assignedUserIds, null, startDate, endDate)
        }
    }

    internal fun errorMessageOr(fallback: String, error: Throwable): String {
        // A null or blank message falls back. For example, a message of "  " yields the fallback.
        return error.message?.takeIf { it.isNotBlank() } ?: fallback
    }


    // voice
    /** The analytics tab's finance facts (null until loaded), whether they load, and its location filter ("" for all). */
    internal val financeFactsState = MutableStateFlow<FinanceFacts?>(null)
    /**
     * Each analytics flag and filter feeds the combined financeState, together with the period and
     * locations.
     */
    internal val financeLoadingState = MutableStateFlow(false)
    /**
     * The empty string is the "all locations" filter.
     */
    internal val financeLocationState = MutableStateFlow("")

    /** The locations as (id, name) pairs, for the analytics location filter. */
    internal val financeLocations: StateFlow<List<Pair<String, String>>> =
        locationsState.map { list -> list.map { it.id to it.displayName } }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The analytics tab's state: facts, load flag, period, location filter and each location's currency. */
    val financeState: StateFlow<FinanceState> =
        kotlinx.coroutines.flow.combine(financeFactsState, financeLoadingState, statsPeriodState, financeLocationState, locationsState) { facts, loading, period, filter, locations ->
            FinanceState(facts, loading, period, filter, locations.associate { it.id to it.currency })
        }.stateIn(viewModelScope, SharingStarted.Eagerly, FinanceState())

    /** Picks the analytics period. */
    fun setFinancePeriod(period: StatsPeriod) {
        // financeState combines this flow with the facts, loading flag, location filter and
        // locations. The new period reaches its collectors on the next combined emission, and no
        // data reload is started here.
        statsPeriodState.value = period
    }

    // codes
    /** True until the code list has first been loaded: the codes screen shows a spinner meanwhile. */
    val hasMoreState = MutableStateFlow(true)

    /** The food labels: the platform ones, then the account's own (labels tab). */
    internal val labelsState = MutableStateFlow<List<app.menu.CartItem>>(emptyList())
    /**
     * The public view of the label list; writes go through labelsState.
     */
    val labelsFlow: StateFlow<List<app.menu.CartItem>> = labelsState.asStateFlow()

    /** The account's defaults and plan (null until read): the new-location dialog's currency and country. */
    internal val accountState = MutableStateFlow<app.menu.AccountInfo?>(null)
    /**
     * Null until the account has been read.
     */
    val account: StateFlow<app.menu.AccountInfo?> = accountState.asStateFlow()

    // dish
    companion object {
        /**
         * Whether a dish is on the stop list: the same rule as [isAccessActive] (flag set, end time
         * absent, unreadable or not reached), for the dish form and the menu rows.
         */
        fun isOutOfStock(until: String?, flagged: Boolean): Boolean {
            // A dish without the flag is never out of stock, whatever its end time.
            if (!flagged) return false
            // A flagged dish with no end time stays out of stock.
            if (until.isNullOrBlank()) return true
            val end = try {
                Instant.parse(until).toEpochMilli()
            } catch (e: Throwable) {
                null
            }
            // An unparsable end counts as still out of stock. At exactly the end millisecond the
            // dish is back in stock, because the check is strict.
            return end == null || System.currentTimeMillis() < end
        }

        /** [isOutOfStock] under the name the menu list (app.menu2.LazyItemContent) calls. */
        fun isSessionExpired(until: String?, flagged: Boolean): Boolean = isOutOfStock(until, flagged)
    }

    // menutab
    /** Ids of the dishes picked in the menu list's selection mode (for a custom menu). */
    internal val selectedItemIds = MutableStateFlow<Set<String>>(emptySet())

    // dsc
    /**
     * The inventory's products as (id, name) pairs, the choices of the dish recipe's rows: read
     * when first asked for ([loadStockOptions]).
     */
    val stockOptions: StateFlow<List<Pair<String, String>>> by lazy { loadStockOptions() }

    // main
    /** The main screen's strings, set for the locale each time its effect runs. */
    var strings: ButtonStrings = Translations.forLocale(language.value)

    /** Whether the main screen has started the location updates (once per view model). */
    var started: Boolean = false

    /** The main screen's background refresh. */
    val backgroundSync: BackgroundSync by lazy { BackgroundSync(this) }

    /**
     * Starts from MainUiState(false), and the main screen updates it.
     */
    internal val mainUiState = MutableStateFlow(MainUiState(false))

    // tasks
    /** The selected location's shift board as the board screen shows it: [hasMoreStateValue] decoded. */
    internal val shiftBoardFlow: StateFlow<ShiftBoard?> =
        hasMoreStateValue.map { shiftBoardOf(it) }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** Whether the shift board shows kanban columns instead of the list. */
    internal val shiftKanbanState = MutableStateFlow(false)
}
