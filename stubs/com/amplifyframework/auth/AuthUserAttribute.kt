// Stand-in for com.amplifyframework.auth.AuthUserAttribute (AWS Amplify for Android): one attribute
// given at sign-up.
package com.amplifyframework.auth

/** A user attribute and its value, e.g. email = "a@b.example". */
data class AuthUserAttribute(val key: AuthUserAttributeKey, val value: String)
