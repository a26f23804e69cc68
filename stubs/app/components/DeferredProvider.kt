// Stand-in for Firebase's OptionalProvider (EMPTY until provided); shape-only (nothing in the app runs it), for app.messaging.DispatchRunnable.
package app.components

import app.inject.Provider

class DeferredProvider {
    @JvmField var delegate: Provider? = EMPTY
    @JvmField var pending: Any? = null

    companion object {
        @JvmField val EMPTY: Provider = Provider { null }
    }
}
