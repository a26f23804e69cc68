// Stand-in for CameraX's use-case builders under their minified name C.H_2 (kind 0 ImageAnalysis,
// kind 1 Preview): [L] is the builder's mutable option bundle.
package C

import androidx.camera.core.impl.MutableOptionsBundle

class H_2(val kind: Int) {
    val L = MutableOptionsBundle()
}
