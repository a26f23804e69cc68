// Stand-in for com.google.android.libraries.identity.googleid.GetGoogleIdOption (Google's "Sign in with
// Google" library for Credential Manager; Android-only): a request for a Google ID token.
package com.google.android.libraries.identity.googleid

import androidx.credentials.CredentialOption

/**
 * Asks for a Google ID token whose audience is [serverClientId], bound to [nonce] when one is given;
 * [filterByAuthorizedAccounts] limits the sheet to accounts already used with the app.
 */
class GetGoogleIdOption private constructor(
    val serverClientId: String,
    val nonce: String?,
    val filterByAuthorizedAccounts: Boolean,
    val autoSelectEnabled: Boolean,
) : CredentialOption(GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL, autoSelectEnabled) {
    /** Collects the fields of one option; the server client id is required. */
    class Builder {
        private var serverClientId = ""
        private var nonce: String? = null
        private var filterByAuthorizedAccounts = true
        private var autoSelectEnabled = false

        fun setServerClientId(serverClientId: String): Builder = apply { this.serverClientId = serverClientId }

        fun setNonce(nonce: String?): Builder = apply { this.nonce = nonce }

        fun setFilterByAuthorizedAccounts(filterByAuthorizedAccounts: Boolean): Builder =
            apply { this.filterByAuthorizedAccounts = filterByAuthorizedAccounts }

        fun setAutoSelectEnabled(autoSelectEnabled: Boolean): Builder = apply { this.autoSelectEnabled = autoSelectEnabled }

        fun build(): GetGoogleIdOption {
            require(serverClientId.isNotEmpty()) { "serverClientId should not be empty" }
            return GetGoogleIdOption(serverClientId, nonce, filterByAuthorizedAccounts, autoSelectEnabled)
        }
    }
}
