// Stand-in for a token source (fetch); shape-only (nothing in the app runs it), for app.messaging.DispatchRunnable.
package app.tokens

interface TokenFetcher {
    fun fetch(): Any?
}
