// Stand-in for CameraX's CompareSizesByArea (descending when reversed), for app.support.Coordinator.
package camera

import android.util.Size

class SizeComparator(private val reverse: Boolean) : Comparator<Size> {
    override fun compare(a: Size, b: Size): Int {
        val result = java.lang.Long.signum(a.width.toLong() * a.height - b.width.toLong() * b.height)
        return if (reverse) -result else result
    }
}
