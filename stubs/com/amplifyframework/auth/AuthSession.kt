// Stand-in for com.amplifyframework.auth.AuthSession (AWS Amplify for Android): what
// fetchAuthSession reports; the app reads whether a user is signed in.
package com.amplifyframework.auth

/** The current auth session; [isSignedIn] is true while a user is signed in. */
open class AuthSession(val isSignedIn: Boolean)
