// Stand-in for CameraX's CameraCharacteristicsCompat (camera2 interop, not served) under the name
// app.camera.CharacteristicsReader: get hands on to the framework's CameraCharacteristics.
package app.camera

import android.hardware.camera2.CameraCharacteristics

open class CharacteristicsReader(private val characteristics: CameraCharacteristics) {
    fun <T> get(key: CameraCharacteristics.Key<T>): T? = characteristics.get(key)

    /** Nothing is cached here, so there is nothing to drop. */
    fun release() {}
}
