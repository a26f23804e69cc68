// Stand-in for CameraX's Camera2 request option keys (minified package `requestoptions`): the option
// that carries a CaptureRequest key.
package requestoptions

import android.hardware.camera2.CaptureRequest
import androidx.camera.core.impl.c_2

object RequestOptionKeys {
    @JvmStatic
    fun optionFor(key: CaptureRequest.Key<*>): c_2 = c_2(key)
}
