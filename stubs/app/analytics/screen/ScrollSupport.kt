// Stand-in for androidx.compose.foundation's vertical scrolling as compiled Compose code calls it:
// rememberScrollState() and Modifier.verticalScroll(state).
package app.analytics.screen

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** rememberScrollState() with the compiled caller's [composer]. */
@Suppress("UNCHECKED_CAST")
fun rememberScroll(composer: Composer): ScrollState {
    val remembered: @Composable () -> ScrollState = { rememberScrollState() }
    return (remembered as (Composer, Int) -> ScrollState)(composer, 0)
}

/** Modifier.verticalScroll([state]) on [modifier]. */
fun verticalScrollable(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)
