// Stand-in for com.amplifyframework.auth.options.AuthSignUpOptions (AWS Amplify for Android): the
// attributes given with a sign-up, built with builder().userAttributes(list).build().
package com.amplifyframework.auth.options

import com.amplifyframework.auth.AuthUserAttribute

/** Sign-up options: the user attributes to store with the new account. */
open class AuthSignUpOptions protected constructor(val userAttributes: List<AuthUserAttribute>) {
    /** Collects the options of one sign-up. */
    open class Builder {
        private var attributes: List<AuthUserAttribute> = emptyList()

        fun userAttributes(userAttributes: List<AuthUserAttribute>): Builder = apply { attributes = userAttributes.toList() }

        open fun build(): AuthSignUpOptions = AuthSignUpOptions(attributes)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
