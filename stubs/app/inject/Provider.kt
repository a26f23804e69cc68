// Stand-in for Firebase's Provider (javax.inject style get); shape-only (nothing in the app runs it), for app.messaging.DispatchRunnable.
package app.inject

fun interface Provider {
    fun get(): Any?
}
