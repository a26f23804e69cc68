// Stand-in for the library DisposableEffect results merged under the renamed name
// app.ui.DisposeLambda: kind 6 is activity-compose's (it unregisters the launcher held in a f.a_2),
// kind 12 the Popup's (it dismisses the popup layout t1.s_2 from its window).
package app.ui

import androidx.compose.runtime.DisposableEffectResult

/** A DisposableEffect's onDispose; [kind] selects it, [target] is what it releases. */
class DisposeLambda(private val kind: Int, private val target: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            6 -> (target as f.a_2).unregister()
            else -> (target as t1.s_2).dismiss()
        }
    }
}
