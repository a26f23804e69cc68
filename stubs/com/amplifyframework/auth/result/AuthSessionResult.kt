// Stand-in for com.amplifyframework.auth.result.AuthSessionResult (AWS Amplify for Android): one part
// of a session, null when the session has none.
package com.amplifyframework.auth.result

class AuthSessionResult<T>(val value: T?)
