// Shape-only stand-ins for CameraX camera2's session-state callback forwarding under minified names in
// w: j_2 a holder of the callback (a), b_2.a(callback, session, surface) forwards onSurfacePrepared.
package w

import android.hardware.camera2.CameraCaptureSession
import android.view.Surface

open class j_2(@JvmField val a: Any?)

object b_2 {
    @JvmStatic
    fun a(callback: Any?, session: CameraCaptureSession, surface: Surface) {
        (callback as? CameraCaptureSession.StateCallback)?.onSurfacePrepared(session, surface)
    }
}
