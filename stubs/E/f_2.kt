// Shape-only stand-in for the minified E.f_2 (a CameraX transform helper): a holds a shared empty rect.
package E

import android.graphics.RectF

object f_2 {
    @JvmField val a = RectF()
}
