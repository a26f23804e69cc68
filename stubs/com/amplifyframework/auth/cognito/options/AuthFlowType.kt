// Stand-in for com.amplifyframework.auth.cognito.options.AuthFlowType (AWS Amplify for Android): the
// Cognito sign-in flows.
package com.amplifyframework.auth.cognito.options

/** How Cognito checks a sign-in: a password (SRP or plain) or a custom challenge. */
enum class AuthFlowType {
    USER_SRP_AUTH,
    CUSTOM_AUTH,
    CUSTOM_AUTH_WITH_SRP,
    CUSTOM_AUTH_WITHOUT_SRP,
    USER_PASSWORD_AUTH,
}
