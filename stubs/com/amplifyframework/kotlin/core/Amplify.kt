// Stand-in for com.amplifyframework.kotlin.core.Amplify (AWS Amplify for Android, Kotlin facade): the
// entry to the Amplify categories the app uses.
package com.amplifyframework.kotlin.core

import com.amplifyframework.kotlin.auth.InMemoryUserPool
import com.amplifyframework.kotlin.auth.KotlinAuthFacade

/** Amplify's categories; [Auth] signs in against the in-memory user pool. */
object Amplify {
    @JvmField
    val Auth: KotlinAuthFacade = KotlinAuthFacade(InMemoryUserPool)
}
