// Stand-in for CameraX camera2's CameraManagerCompat under its minified name w.v_2: `b` is
// getCameraCharacteristicsCompat, whose result's `a` is CameraCharacteristicsCompat.get.
package w

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager

class v_2(private val manager: CameraManager) {
    /** The characteristics of camera [cameraId]; a framework access failure becomes [f_2]. */
    @Throws(f_2::class)
    fun b(cameraId: String): Characteristics = try {
        Characteristics(manager.getCameraCharacteristics(cameraId))
    } catch (e: CameraAccessException) {
        throw f_2(e.reason, e.message, e)
    }

    /** CameraCharacteristicsCompat: [a] reads one characteristic. */
    class Characteristics(private val characteristics: CameraCharacteristics) {
        fun <T> a(key: CameraCharacteristics.Key<T>): T? = characteristics.get(key)
    }
}
