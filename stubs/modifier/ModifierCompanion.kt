// Stand-in for the fictional modifier.ModifierCompanion that compiled code in app.menu2 reads:
// the Modifier companion, the empty modifier that chains start from.
package modifier

import androidx.compose.ui.Modifier

/** Modifier.Companion. */
object ModifierCompanion {
    /** The empty Modifier. */
    @JvmField
    val Instance: Modifier = Modifier
}
