package app.ui

import android.app.Activity
import android.view.WindowManager
import androidx.compose.runtime.DisposableEffectResult

/**
 * Undoes a window flag when its effect leaves the composition; kind 1 clears FLAG_KEEP_SCREEN_ON
 * on [activity] (nothing when null).
 */
class ScreenFlagHandle(private val kind: Int, private val activity: Activity?) : DisposableEffectResult {
    /**
     * Every kind clears FLAG_KEEP_SCREEN_ON. A null activity or window leaves nothing to clear.
     */
    override fun dispose() {
        when (kind) {
            else -> activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }
}
