package app.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Foundation's Spacer with the caller's [composer], as compiled-style row content calls it. */
@Suppress("UNCHECKED_CAST")
fun SpacerRow(modifier: Modifier, composer: Composer) {
    val body: @Composable () -> Unit = { Spacer(modifier) }
    (body as (Composer, Int) -> Unit)(composer, 0)
}
