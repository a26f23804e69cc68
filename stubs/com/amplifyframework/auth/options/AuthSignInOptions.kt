// Stand-in for com.amplifyframework.auth.options.AuthSignInOptions (AWS Amplify for Android): the base
// of the sign-in options; defaults() is the plain (SRP) password sign-in.
package com.amplifyframework.auth.options

/** Sign-in options; the Cognito subclass picks the flow. */
open class AuthSignInOptions protected constructor() {
    companion object {
        @JvmStatic
        fun defaults(): AuthSignInOptions = AuthSignInOptions()
    }
}
