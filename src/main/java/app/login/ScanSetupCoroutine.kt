/*
 * Pointer-input setup that passes its scope and a `GestureHandler`, built from the shared enabled,
 * detection, overlay, flash, timer and pending states, to `j1_2.d`.
 */
package app.login

import X.j1_2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.gestures.GestureHandler

class ScanSetupCoroutine(
  private val enabledState: MutableState<Boolean>,
  private val detectionsState: MutableState<Any?>,
  private val overlayState: MutableState<OverlayFrame?>,
  private val flashState: MutableState<Any?>,
  private val timerState: MutableState<Any?>,
  private val pendingState: MutableState<Any?>,
) {
  /**
   * Suspends for as long as `j1_2.d` does; the trailing 3 goes to `GestureHandler` unchanged.
   */
  suspend fun run(scope: PointerInputScope) {
    j1_2.d(
      scope,
      GestureHandler(
        enabledState,
        detectionsState,
        overlayState,
        flashState,
        timerState,
        pendingState,
        3
      )
    )
  }
}
