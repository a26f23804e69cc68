// Stand-in for CameraX camera2's CameraManagerCompat under its minified name w.v_2: `b` is
// getCameraCharacteristicsCompat, whose result is CameraCharacteristicsCompat (w.n_2).
package w

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager

class v_2(private val manager: CameraManager) {
    /** The characteristics of camera [cameraId]; a framework access failure becomes [f_2]. */
    @Throws(f_2::class)
    fun b(cameraId: String): n_2 = try {
        n_2(manager.getCameraCharacteristics(cameraId))
    } catch (e: CameraAccessException) {
        throw f_2(e.reason, e.message, e)
    }
}
