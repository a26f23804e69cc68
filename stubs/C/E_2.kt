// Stand-in for CameraX's analyzer wrapper under its minified name C.E_2 (kind 0: the lambda that
// ImageAnalysis.setAnalyzer puts in its slot, calling the app's analyzer with each frame).
package C

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy

class E_2(private val kind: Int, private val analyzer: ImageAnalysis.Analyzer) : ImageAnalysis.Analyzer {
    override fun analyze(image: ImageProxy) = analyzer.analyze(image)
}
