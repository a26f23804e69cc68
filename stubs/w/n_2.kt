// Stand-in for CameraX camera2's CameraCharacteristicsCompat implementation under its minified name
// w.n_2: app.camera.CharacteristicsReader, whose get is a here (one characteristic from the framework's
// CameraCharacteristics).
package w

import android.hardware.camera2.CameraCharacteristics

class n_2(characteristics: CameraCharacteristics) : app.camera.CharacteristicsReader(characteristics) {
    fun <T> a(key: CameraCharacteristics.Key<T>): T? = get(key)
}
