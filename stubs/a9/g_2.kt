// Stand-in for kotlinx.coroutines' ThreadContextElement under its minified name a9.g_2 (a context
// element; net.garrobex.AbstractHttpClientEngine reads one back from its context): d0 is
// updateThreadContext, c0 restoreThreadContext; kotlinx calls them through the real interface.
package a9

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

interface g_2<S> : ThreadContextElement<S> {
    fun c0(context: i_2, oldState: S)

    fun d0(context: i_2): S

    override fun updateThreadContext(context: CoroutineContext): S = d0(context)

    override fun restoreThreadContext(context: CoroutineContext, oldState: S) = c0(context, oldState)
}
