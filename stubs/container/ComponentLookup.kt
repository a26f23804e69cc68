// Stand-in for Firebase components' ComponentContainer under a renamed name: the set of components
// registered under a key.
package container

import components.ComponentKey

interface ComponentLookup {
    fun <T> setOf(key: ComponentKey<T>): Set<T>
}
