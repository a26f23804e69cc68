// Stand-in for com.amplifyframework.auth.result.step.AuthSignUpStep (AWS Amplify for Android): what a
// sign-up still needs.
package com.amplifyframework.auth.result.step

/** The next step of a sign-up: confirm the emailed code, or nothing (DONE). */
enum class AuthSignUpStep { CONFIRM_SIGN_UP_STEP, DONE }
