// Stand-in for Play services' GoogleSignInOptions (a sign-in service's request options that are not
// rebuilt here) under the members app.signin.GoogleSignInOptionsBuilder uses: j0 openid, k0 the games
// lite scope, l0 the games scope, c the extensions by type, CREATOR (app.signin.GoogleSignInCreator),
// and the full constructor; it only holds the options.
package com.google.android.gms.auth.api.signin

import android.accounts.Account
import app.extensions.SignInExtension
import com.google.android.gms.common.api.Scope

class GoogleSignInOptions(
    @JvmField val version: Int,
    @JvmField val scopes: ArrayList<Scope>,
    @JvmField val account: Account?,
    @JvmField val idTokenRequested: Boolean,
    @JvmField val serverAuthCodeRequested: Boolean,
    @JvmField val forceCodeForRefreshToken: Boolean,
    @JvmField val serverClientId: String?,
    @JvmField val hostedDomain: String?,
    @JvmField val extensions: HashMap<*, *>?,
    @JvmField val logSessionId: String?,
) {
    companion object {
        @JvmField
        val CREATOR = app.signin.GoogleSignInCreator(1)

        /** The sign-in extensions by their type. */
        @JvmStatic
        fun c(extensions: ArrayList<*>?): HashMap<Int, SignInExtension> =
            HashMap(extensions.orEmpty().filterIsInstance<SignInExtension>().associateBy { it.type })

        @JvmField
        val j0 = Scope("openid")

        @JvmField
        val k0 = Scope("https://www.googleapis.com/auth/games_lite")

        @JvmField
        val l0 = Scope("https://www.googleapis.com/auth/games")
    }
}
