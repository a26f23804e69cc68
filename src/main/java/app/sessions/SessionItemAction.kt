/*
 * Turns a one-argument callback into a no-argument action that passes its stored session when
 * invoked.
 */
package app.sessions

import app.model.BrowsingSession

class SessionItemAction(
    val callback: Function1<*, *>,
    val item: BrowsingSession,
	val index: Int,
) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        (callback as (BrowsingSession) -> Unit)(item)
    }
}
