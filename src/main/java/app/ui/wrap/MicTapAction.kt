/*
 * Handles a mic tap using the phase in micState at the moment of the tap, matched by its ordinal.
 * Ordinal 1 cancels the session, ordinals 0 and 4 start it, and every other ordinal does nothing.
 */
package app.ui.wrap

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.State
import androidx.core.content.ContextCompat
import app.voice.ViewState
import voice.VoiceSession

// Mic tap: cancels in phase 1; in phases 0 and 4 starts the session, asking for the record permission first if needed
class MicTapAction(
    @JvmField val session: VoiceSession,
    @JvmField val context: Context,
    @JvmField val permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    @JvmField val micState: State<ViewState>
) : Function0<Unit> {

    override fun invoke() {
        val phase = micState.value.phase
        when (phase.ordinal) {
            1 -> session.cancel()
            0, 4 -> {
                // A result of 0 is PERMISSION_GRANTED. Without the permission, the launcher asks
                // for RECORD_AUDIO, and this tap does not start the session.
                if (ContextCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO") == 0) {
                    VoiceSession.start(session)
                } else {
                    permissionLauncher.launch("android.permission.RECORD_AUDIO")
                }
            }
            else -> {}
        }
    }
}
