// Stand-in for CameraX's StreamSpec under its minified name f_2: [e] is
// FRAME_RATE_RANGE_UNSPECIFIED, the range that means "no target frame rate".
package androidx.camera.core.impl

import android.util.Range

object f_2 {
    @JvmField
    val e: Range<Int> = Range(0, 0)
}
