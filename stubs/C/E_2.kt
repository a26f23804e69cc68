// Stand-in for the minified C.E_2, which names two CameraX pieces: the analyzer wrapper (kind 0: the
// lambda that ImageAnalysis.setAnalyzer puts in its slot, calling the app's analyzer with each frame)
// and CameraCharacteristicsCompat (i = get(key), read from the framework's CameraCharacteristics).
package C

import android.hardware.camera2.CameraCharacteristics
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy

class E_2 private constructor(
    private val kind: Int,
    private val analyzer: ImageAnalysis.Analyzer?,
    private val characteristics: CameraCharacteristics?,
) : ImageAnalysis.Analyzer {
    constructor(kind: Int, analyzer: ImageAnalysis.Analyzer) : this(kind, analyzer, null)

    constructor(characteristics: CameraCharacteristics) : this(-1, null, characteristics)

    override fun analyze(image: ImageProxy) = analyzer!!.analyze(image)

    fun <T> i(key: CameraCharacteristics.Key<T>): T? = characteristics!!.get(key)
}
