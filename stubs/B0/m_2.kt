// Stand-in for the minified Compose ui Modifier names: B0.p_2 is Modifier, B0.m_2.H the empty
// Modifier (the companion).
package B0

import androidx.compose.ui.Modifier

/** Modifier. */
typealias p_2 = Modifier

/** Modifier.Companion. */
object m_2 {
    /** The empty Modifier. */
    val H: Modifier = Modifier
}
