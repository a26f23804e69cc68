// Stand-in for com.amplifyframework.auth.AuthUserAttributeKey (AWS Amplify for Android): the name of a
// user attribute; only the email key is used.
package com.amplifyframework.auth

/** The name of a Cognito user attribute, e.g. "email". */
class AuthUserAttributeKey private constructor(val keyString: String) {
    override fun equals(other: Any?): Boolean = other is AuthUserAttributeKey && other.keyString == keyString

    override fun hashCode(): Int = keyString.hashCode()

    override fun toString(): String = keyString

    companion object {
        @JvmStatic
        fun email(): AuthUserAttributeKey = AuthUserAttributeKey("email")
    }
}
