// Stand-in for the fictional name ui.EmptyModifier: the empty Modifier (Modifier.Companion).
package ui

import androidx.compose.ui.Modifier

/** Modifier.Companion. */
object EmptyModifier {
    /** The empty modifier. */
    val instance: Modifier get() = Modifier
}
