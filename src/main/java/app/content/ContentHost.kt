package app.content

import androidx.compose.runtime.Composer

/** The default host of app.ui.SlotContentLambda: composes the slot's content in place. */
object ContentHost {
    /**
     * changed is not passed on; the content always receives 0.
     */
    @Suppress("UNCHECKED_CAST")
    fun host(content: Any, composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
