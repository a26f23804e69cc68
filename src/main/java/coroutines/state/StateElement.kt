package coroutines.state

import a9.a_2
import a9.g_2
import a9.i_2

internal class StateElement(override val key: Key) : a_2(ELEMENT_KEY), g_2<Any?> {

    // Closes the state that d0 handed out when the coroutine was resumed.
    override fun c0(context: i_2, oldState: Any?) {
        (oldState as CloseableState).close()
    }

    /**
     * Returns the single Key.state whatever the context, so every resume hands out the same state.
     */
    override fun d0(context: i_2): Any? = Key.state

    companion object {
        @JvmField
        val ELEMENT_KEY = Key()
    }
}
