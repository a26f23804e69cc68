// Stand-in for a library DisposableEffect result merged under the renamed name app.ui.ViewLambda:
// kind 3 is ProvideAndroidCompositionLocals' onDispose, which disposes the view's saveable state
// registry (a W0.n0_2).
package app.ui

import androidx.compose.runtime.DisposableEffectResult

/** A DisposableEffect's onDispose; [kind] selects it, [target] is what it releases. */
class ViewLambda(private val kind: Int, private val target: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            else -> (target as W0.n0_2).dispose()
        }
    }
}
