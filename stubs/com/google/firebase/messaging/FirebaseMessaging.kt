// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (com.google.firebase.messaging), which
// has no served jar: the registration token query. There is no FCM service here, so the token task
// fails as FCM does on a device without Google Play services (SERVICE_NOT_AVAILABLE).
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import java.io.IOException

class FirebaseMessaging private constructor() {
    /** Its FirebaseApp under the minified field name (shape: the app context is not set here). */
    @JvmField val a: App = App()

    class App {
        lateinit var context: android.content.Context
        @JvmField val dataCollection = java.util.concurrent.atomic.AtomicReference<Any?>(settings.DataCollectionSettings())

        fun ensureActive() {}
    }

    val token: Task<String>
        get() = Task.forException(IOException("SERVICE_NOT_AVAILABLE"))

    /** blockingGetToken under its minified name: no FCM service here. */
    fun a(): String = throw java.io.IOException("SERVICE_NOT_AVAILABLE")

    companion object {
        /** The store of tokens (minified static k; shape). */
        @JvmField val k: Any? = null

        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
