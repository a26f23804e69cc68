// Stand-in for the minified C.E_2: CameraX's CameraCharacteristicsCompat; i = get(key), read from
// the framework's CameraCharacteristics.
package C

import android.hardware.camera2.CameraCharacteristics

class E_2(private val characteristics: CameraCharacteristics) {
    fun <T> i(key: CameraCharacteristics.Key<T>): T? = characteristics.get(key)
}
