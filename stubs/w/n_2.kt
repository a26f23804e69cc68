// Stand-in for CameraX camera2's CameraCharacteristicsCompat implementation under its minified name
// w.n_2: a reads one characteristic from the framework's CameraCharacteristics.
package w

import android.hardware.camera2.CameraCharacteristics

class n_2(private val characteristics: CameraCharacteristics) {
    @Suppress("UNCHECKED_CAST")
    fun a(key: CameraCharacteristics.Key<*>): Any? = characteristics.get(key as CameraCharacteristics.Key<Any?>)
}
