package coroutines.state

import kotlin.coroutines.CoroutineContext

/** A state that StateElement closes when the coroutine that it was handed to suspends. */
fun interface CloseableState {
    fun close()
}

/** StateElement's context key; [state] is the one state that every resume hands out (set by its holder). */
internal class Key : CoroutineContext.Key<StateElement> {
    companion object {
        /**
         * Holds one state for all keys. Reading it before the holder sets it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var state: CloseableState
    }
}
