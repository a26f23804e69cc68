// Stand-in for the minified t9.n_2: kotlinx.coroutines' CompletableDeferred; W = complete, handed
// on to a real CompletableDeferred.
package t9

import kotlinx.coroutines.CompletableDeferred

class n_2(@JvmField val deferred: CompletableDeferred<Any?> = CompletableDeferred()) : m_2 {
    fun W(value: Any?): Boolean = deferred.complete(value)
}
