// Stand-in for Compose ui's SemanticsModifierKt under its minified name b1.m_2: `b` is
// Modifier.semantics(mergeDescendants, properties), `a` its `$default` form semantics(properties).
package b1

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

/** SemanticsModifierKt. */
object m_2 {
    /** Modifier.semantics(properties = [properties]). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier, properties: Function1<*, *>): Modifier =
        modifier.semantics(properties = properties as SemanticsPropertyReceiver.() -> Unit)

    /** Modifier.semantics([mergeDescendants], [properties]). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<*, *>): Modifier =
        modifier.semantics(mergeDescendants, properties as SemanticsPropertyReceiver.() -> Unit)
}
