// Stand-in for the fictional name modifier.ModifierCompanion: the empty Modifier (Modifier.Companion).
package modifier

import androidx.compose.ui.Modifier

/** Modifier.Companion. */
object ModifierCompanion {
    /** The empty modifier. */
    val Instance: Modifier get() = Modifier
}
