package app.analytics.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The compiled-style name of [EmptyBox]: an empty box taking the modifier's size. */
object BoxContainer {
    /** [EmptyBox] with the caller's [composer]. */
    @Suppress("UNCHECKED_CAST")
    fun Box(modifier: Modifier, composer: Composer) {
        // The caller's changed flags are dropped and 0 is passed instead.
        val body: @Composable () -> Unit = { EmptyBox(modifier) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
