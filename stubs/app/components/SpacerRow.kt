// Stand-in for foundation's Spacer under the fictional name app.components.SpacerRow, as
// compiled-style row content in app.ui calls it (the modifier and the caller's composer): P7_2.a.
package app.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.analytics.screen.P7_2

/** Spacer(modifier) with the caller's [composer]. */
fun SpacerRow(modifier: Modifier, composer: Composer) = P7_2.a(modifier, composer)
