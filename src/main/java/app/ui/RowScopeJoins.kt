package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

/** RowScope's weight(1f, [fill]) on [modifier], as compiled row content calls it (the weight is 1). */
internal fun RowScope.weight(modifier: Modifier, fill: Boolean): Modifier = with(this) { modifier.weight(1f, fill) }
