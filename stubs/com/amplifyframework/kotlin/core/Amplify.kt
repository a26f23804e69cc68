// Stand-in for com.amplifyframework.kotlin.core.Amplify (AWS Amplify for Android, Kotlin facade): the
// entry to the Amplify categories the app uses.
package com.amplifyframework.kotlin.core

import com.amplifyframework.kotlin.auth.InMemoryUserPool
import com.amplifyframework.kotlin.auth.KotlinAuthFacade
import com.amplifyframework.kotlin.storage.KotlinStorageFacade

/** Amplify's categories; [Auth] signs in against the in-memory user pool, [Storage] moves S3 objects. */
object Amplify {
    @JvmField
    val Auth: KotlinAuthFacade = KotlinAuthFacade(InMemoryUserPool)

    @JvmField
    val Storage: KotlinStorageFacade = KotlinStorageFacade()
}
