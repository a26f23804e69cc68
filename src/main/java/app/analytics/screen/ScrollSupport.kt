package app.analytics.screen

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Vertical scrolling for compiled-style callers that pass their composer explicitly. */
object ScrollSupport {
    /** rememberScrollState() in the caller's composition: the position survives recomposition. */
    @Suppress("UNCHECKED_CAST")
    fun rememberScrollPosition(composer: Composer): ScrollState {
        val body: @Composable () -> ScrollState = { rememberScrollState() }
        return (body as (Composer, Int) -> ScrollState)(composer, 0)
    }

    /** [modifier] scrolling vertically with [state]. */
    fun withScroll(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)
}
