// Stand-in for com.amplifyframework.auth.cognito.AWSCognitoAuthSession and AWSCognitoUserPoolTokens
// (AWS Amplify for Android): the session of fetchAuthSession with the signed-in user's user-pool tokens.
package com.amplifyframework.auth.cognito

import com.amplifyframework.auth.AuthSession
import com.amplifyframework.auth.result.AuthSessionResult

/** The user-pool tokens of a signed-in user. */
class AWSCognitoUserPoolTokens(val accessToken: String?, val idToken: String?, val refreshToken: String?)

/** A session whose [userPoolTokensResult] holds the tokens while a user is signed in. */
class AWSCognitoAuthSession(
    isSignedIn: Boolean,
    val userPoolTokensResult: AuthSessionResult<AWSCognitoUserPoolTokens>,
) : AuthSession(isSignedIn)
