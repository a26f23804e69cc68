// Stand-in for the fictional name layout.SpacedArrangement: foundation-layout's
// Arrangement.spacedBy(space) (the library's SpacedAligned), with the space in dp as a float.
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Arrangement.spacedBy(space.dp), for rows and columns alike. */
class SpacedArrangement(space: Float) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)
