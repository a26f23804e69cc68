// Stand-in for javax.inject.Provider under a renamed name.
package providers

interface ValueProvider {
    fun get(): Any
}
