package app.ui

import androidx.compose.runtime.DisposableEffectResult
import app.main.MainViewModel

/**
 * What a DisposableEffect of app.ui undoes when it leaves the composition; [kind] picks the effect.
 * Kind 2 (the main screen's effect, [ActionLambda] kind 5): turns the background sync off.
 */
class EffectDisposer(private val kind: Int, private val target: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            // If kind 2 is built with anything but a MainViewModel, this cast throws at dispose
            // time. Every other kind throws IllegalStateException.
            2 -> (target as MainViewModel).backgroundSync.enabled = false
            else -> throw IllegalStateException("EffectDisposer kind $kind")
        }
    }
}
