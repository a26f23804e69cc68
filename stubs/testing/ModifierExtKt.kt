// Stand-in for the fictional name testing.ModifierExtKt: androidx.compose.ui.platform's
// Modifier.testTag(tag) in its compiled (static) form.
package testing

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/** TestTagKt. */
object ModifierExtKt {
    /** modifier.testTag(tag). */
    fun testTag(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
}
