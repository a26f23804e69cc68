/*
 * Seeds page and view-mode state from the network client, restores the session, then sets the
 * login state. Any failed fetch or session call is swallowed, and a failed sign-in check counts as
 * signed out.
 */
package app.cart2

suspend fun AppRepository.initializeRuntime() {
    val networkClient = networkClient
    runCatching { networkClient.fetchPageState() }.getOrNull()?.let { _pageState.value = it }
    runCatching { networkClient.fetchViewMode() }.getOrNull()?.let { _viewModeState.value = it }

    runCatching { sessionStore.loadSession() }
    val signedIn = runCatching { sessionStore.isSignedIn() }.getOrDefault(false)
    _loginState.value = if (signedIn) LoginState.SignedIn else LoginState.SignedOut

    // The post-login sync runs only when the check above found the user signed in.
    if (_loginState.value == LoginState.SignedIn) {
        syncAfterLogin()
    }
}
