// Stand-in for foundation's Spacer under the fictional name app.analytics.screen.SpacerRow, as
// source-style code in app.menu2 calls it (a Spacer sized by its modifier).
package app.analytics.screen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Spacer(modifier). */
@Composable
fun SpacerRow(modifier: Modifier) {
    Spacer(modifier)
}
