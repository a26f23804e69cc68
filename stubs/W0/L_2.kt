// Stand-in for the minified Compose ui TestTagKt (W0.L_2): `A` is Modifier.testTag(tag).
package W0

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/** TestTagKt. */
object L_2 {
    /** modifier.testTag(tag). */
    fun A(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
}
