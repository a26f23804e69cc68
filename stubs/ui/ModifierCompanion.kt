// Stand-in for the fictional ui.ModifierCompanion: the Modifier companion (modifier.ModifierCompanion).
package ui

import androidx.compose.ui.Modifier

object ModifierCompanion {
    @JvmField
    val INSTANCE: Modifier = Modifier
}
