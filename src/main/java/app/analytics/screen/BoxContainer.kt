/*
 * Draws an empty Box whose size and placement come only from the modifier.
 */
package app.analytics.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun EmptyBox(modifier: Modifier) {
    Box(modifier)
}
