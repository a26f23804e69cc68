// Stand-in for com.amplifyframework.auth.cognito.options.AWSCognitoAuthSignInOptions (AWS Amplify for
// Android): sign-in options that pick the Cognito flow, built with builder().authFlowType(..).build().
package com.amplifyframework.auth.cognito.options

import com.amplifyframework.auth.options.AuthSignInOptions

/** Cognito sign-in options; [authFlowType] null means the default password flow. */
class AWSCognitoAuthSignInOptions private constructor(val authFlowType: AuthFlowType?) : AuthSignInOptions() {
    /** Collects the options of one sign-in. */
    class CognitoBuilder {
        private var flow: AuthFlowType? = null

        fun authFlowType(authFlowType: AuthFlowType): CognitoBuilder = apply { flow = authFlowType }

        fun build(): AWSCognitoAuthSignInOptions = AWSCognitoAuthSignInOptions(flow)
    }

    companion object {
        @JvmStatic
        fun builder(): CognitoBuilder = CognitoBuilder()
    }
}
