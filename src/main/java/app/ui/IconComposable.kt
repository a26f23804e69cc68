/*
 * Holds four shared icon lambdas that each draw an Icon with a null content description, so
 * screens reuse one instance; two take their image from other sources and two use the filled left
 * and right chevrons.
 */
package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronLeft
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

// Shared icon contents without a content description.
object IconComposable {
    val primaryIcon: @Composable () -> Unit = { Icon(W3.a_2.c(), contentDescription = null) }
    val secondaryIcon: @Composable () -> Unit = { Icon(app.orders.ui.G4_2.a(), contentDescription = null) }
    val chevronLeftIcon: @Composable () -> Unit = { Icon(Icons.Filled.ChevronLeft, contentDescription = null) }
    val chevronRightIcon: @Composable () -> Unit = { Icon(Icons.Filled.ChevronRight, contentDescription = null) }
}
