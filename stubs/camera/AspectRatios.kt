// Stand-in for CameraX's AspectRatioUtil (4:3 and 16:9, landscape and portrait; matches by mod-16 rule), for app.support.Coordinator.
package camera

import android.util.Rational
import android.util.Size

object AspectRatios {
    @JvmField val standardLandscape = Rational(4, 3)
    @JvmField val standardPortrait = Rational(3, 4)
    @JvmField val wideLandscape = Rational(16, 9)
    @JvmField val widePortrait = Rational(9, 16)

    @JvmStatic
    fun matches(size: Size, ratio: Rational?): Boolean {
        if (ratio == null) return false
        if (ratio == Rational(size.width, size.height)) return true
        // Exact ratio only, no CameraX mod-16 tolerance.
        return size.width * ratio.denominator == size.height * ratio.numerator
    }
}
