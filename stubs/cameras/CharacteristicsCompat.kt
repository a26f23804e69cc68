// Stand-in for CameraX's CameraCharacteristicsCompat: a read of the wrapped characteristics.
package cameras

import android.hardware.camera2.CameraCharacteristics

class CharacteristicsCompat(private val characteristics: CameraCharacteristics) {
    fun get(key: CameraCharacteristics.Key<*>): Any? = characteristics.get(key)
}
