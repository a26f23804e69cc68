package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.orders.ui.LevelMeter

/** The voice panel's float-driven content in the compiled style: the sound [LevelMeter]. */
object FloatComposables {
    /** [LevelMeter] at [level] with the caller's [composer]. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun floatContent(level: Float, composer: Composer, changed: Int) {
        // The composable lambda is called as a plain function of composer and change flags; 0 is
        // always passed, not [changed].
        val content: @Composable () -> Unit = { LevelMeter(level) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
