// Stand-in for Compose ui-graphics' BlendModeColorFilterHelper (API 29+) under its minified name
// H0.k: the static instance `a`, whose `a(color, blendMode)` builds the Android BlendModeColorFilter.
package H0

import android.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

class k private constructor() {
    /** BlendModeColorFilter(color.toArgb(), blendMode as android.graphics.BlendMode). */
    fun a(color: Long, blendMode: Int): android.graphics.ColorFilter =
        BlendModeColorFilter(Color(color.toULong()).toArgb(), A_2.androidBlendMode(blendMode))

    companion object {
        /** The helper's instance. */
        @JvmField val a: k = k()
    }
}

