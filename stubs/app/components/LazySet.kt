// Stand-in for Firebase's LazySet (providers resolved on first use); shape-only (nothing in the app runs it), for app.messaging.DispatchRunnable.
package app.components

import app.inject.Provider

class LazySet(@JvmField val values: MutableSet<Any?>?) {
    @JvmField val pendingProviders: MutableSet<Provider> = HashSet()
}
