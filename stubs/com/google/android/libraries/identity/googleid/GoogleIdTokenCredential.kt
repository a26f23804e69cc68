// Stand-in for com.google.android.libraries.identity.googleid.GoogleIdTokenCredential (Google's "Sign in
// with Google" library for Credential Manager; Android-only): the Google ID token a sheet returned.
package com.google.android.libraries.identity.googleid

import android.os.Bundle
import androidx.credentials.CustomCredential

/** A Google account's ID token: [id] is the account's email, [idToken] the JWT. */
class GoogleIdTokenCredential(
    val id: String,
    val idToken: String,
    val displayName: String? = null,
) : CustomCredential(TYPE_GOOGLE_ID_TOKEN_CREDENTIAL, bundleOf(id, idToken, displayName)) {
    companion object {
        const val TYPE_GOOGLE_ID_TOKEN_CREDENTIAL = "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL"
        private const val KEY_ID = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID"
        private const val KEY_ID_TOKEN = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN"
        private const val KEY_DISPLAY_NAME = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_DISPLAY_NAME"

        /** Reads the credential from a CustomCredential's data. */
        @JvmStatic
        fun createFrom(data: Bundle): GoogleIdTokenCredential {
            // A missing id or token throws IllegalArgumentException here, where the library throws
            // GoogleIdTokenParsingException.
            val id = requireNotNull(data.getString(KEY_ID)) { "The bundle holds no Google ID token credential" }
            val idToken = requireNotNull(data.getString(KEY_ID_TOKEN)) { "The bundle holds no Google ID token credential" }
            return GoogleIdTokenCredential(id, idToken, data.getString(KEY_DISPLAY_NAME))
        }

        private fun bundleOf(id: String, idToken: String, displayName: String?): Bundle = Bundle().apply {
            putString(KEY_ID, id)
            putString(KEY_ID_TOKEN, idToken)
            putString(KEY_DISPLAY_NAME, displayName)
        }
    }
}
