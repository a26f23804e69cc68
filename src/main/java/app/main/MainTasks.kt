package app.main

import app.cart2.ClearLocalStoreJob
import app.cart2.LoadDashboard
import app.cart2.RefreshIfNeeded
import app.cart2.StartLocationUpdates
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The main screen's coroutine blocks (`scope.launch(block = LoadTask(vm, null))`): each hands on to
// the view model's launcher of the same job (app/cart2/ViewModelLaunchers.kt).

/** Loads the dashboard (the locations and the selected one). */
fun LoadTask(vm: MainViewModel, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    LoadDashboard(vm)
}

/** Points the view model at the selected location (run once per view model). */
fun StartTask(vm: MainViewModel, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    StartLocationUpdates(vm)
}

/** Loads the page unless one is loaded or loading. */
fun RefreshTask(vm: MainViewModel, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    RefreshIfNeeded(vm)
}

/**
 * Switches to [option] as [MainViewModel.selectLocation] does, then clears the loading state that
 * the pick set.
 */
fun SelectTask(vm: MainViewModel, option: Option, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    vm.locationStateValue.value = option
    try {
        // The option is stored before this job runs, so the new selection shows at once.
        ClearLocalStoreJob(vm, option)
    } finally {
        // In finally, so the loading state clears even when the job throws or the coroutine is
        // cancelled.
        vm.mainUiState.value = MainUiState(false)
    }
}

/**
 * The background refresh: the view model has no periodic refresh, so it runs [RefreshIfNeeded]
 * once while the sync is enabled.
 */
fun BackgroundSyncTask(sync: BackgroundSync, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    if (sync.enabled) RefreshIfNeeded(sync.viewModel)
}
