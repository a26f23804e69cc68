// Stand-in for the engine's close handler (a merged lambda; kind 3, the one the tree builds) under the
// name ui.theme.EngineCloseCallback: once the engine's job completes, it runs the engine's onClose.
package ui.theme

import net.garrobex.AbstractHttpClientEngine

/** The handler of kind [kind] for [owner]. */
class EngineCloseCallback(private val kind: Int, private val owner: Any?) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        require(kind == 3) { "EngineCloseCallback kind $kind" }
        (owner as AbstractHttpClientEngine).onClose()
    }
}
