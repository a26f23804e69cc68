// Stand-ins for Play services' GoogleSignInAccount and SignInAccount (a signed-in Google account, from
// a sign-in service that is not rebuilt here): what app.signin.GoogleSignInCreator reads from a parcel,
// held as read; CREATOR is that first-commit creator.
package com.google.android.gms.auth.api.signin

import android.net.Uri

class GoogleSignInAccount(
    @JvmField val versionCode: Int,
    @JvmField val id: String?,
    @JvmField val idToken: String?,
    @JvmField val email: String?,
    @JvmField val displayName: String?,
    @JvmField val photoUrl: Uri?,
    @JvmField val serverAuthCode: String?,
    @JvmField val expirationTimeSecs: Long,
    @JvmField val obfuscatedIdentifier: String?,
    @JvmField val grantedScopes: ArrayList<*>?,
    @JvmField val givenName: String?,
    @JvmField val familyName: String?,
) {
    companion object {
        @JvmField
        val CREATOR = app.signin.GoogleSignInCreator(0)
    }
}

class SignInAccount(@JvmField val email: String?, @JvmField val account: GoogleSignInAccount?, @JvmField val userId: String?) {
    companion object {
        @JvmField
        val CREATOR = app.signin.GoogleSignInCreator(2)
    }
}
