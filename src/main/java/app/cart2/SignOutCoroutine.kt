/*
 * Signs the user out of Amplify Auth, settings, the cart cache and the session store, then resets
 * the repository's state flows to empty, null or default values.
 */
package app.cart2

import app.menu.SignOutUseCase
import com.amplifyframework.kotlin.core.Amplify
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AppRepository.signOutCoroutine() {
        // Each cleanup step runs on its own; failures are ignored.
        runCatching { Amplify.Auth.signOut() }
        runCatching { settings.signOut() }
        runCatching { cacheStore.cartRepo.clear() }
        runCatching {
            withContext(Dispatchers.IO) { SignOutUseCase(sessionStore)() }
        }
        // The state reset runs after the cleanup calls whether or not any of them failed, so the
        // UI ends signed out.
        loadingState.value = AuthState.SignedOut
        locationsState.value = emptyList()
        locationStateValue.value = null
        mapStateValue.value = emptyList()
        regionState.value = emptyList()
        currentTaskState.value = null
        codesState.value = emptyList()
        hasMoreStateValue.value = null
        selectedItemState.value = null
        errorState.value = null
        completedState.value = false
        queryState.value = ""
        messageState.value = null
        savingState.value = false
    }
