// Stand-in for com.amplifyframework.auth.AuthUser (AWS Amplify for Android): the signed-in user that
// getCurrentUser returns.
package com.amplifyframework.auth

/** The signed-in user: the pool's user id (the token "sub") and the username (the email here). */
data class AuthUser(val userId: String, val username: String)
