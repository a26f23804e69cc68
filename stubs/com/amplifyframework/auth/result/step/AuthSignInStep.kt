// Stand-in for com.amplifyframework.auth.result.step.AuthSignInStep (AWS Amplify for Android): what a
// sign-in still needs.
package com.amplifyframework.auth.result.step

/** The next step of a sign-in: answer the custom challenge, or nothing (DONE). */
enum class AuthSignInStep { CONFIRM_SIGN_IN_WITH_CUSTOM_CHALLENGE, DONE }
