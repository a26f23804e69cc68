// Stand-in for the construction of foundation's internal BorderModifierNodeElement(width, brush,
// shape) as compiled code writes it (width in dp as a float): the public Modifier.border(width, brush,
// shape), which builds that element.
@file:JvmName("BorderModifierNodeElementStandIn")

package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Modifier.border(width.dp, brush, shape). */
fun BorderModifierNodeElement(width: Float, brush: Brush, shape: Shape): Modifier = Modifier.border(width.dp, brush, shape)
