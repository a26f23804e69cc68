// Stand-in for material3's ProgressIndicatorKt under its minified class name n0.N3_2: `a` is the
// compiled CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap), handed to
// app.material.ProgressIndicators.
package n0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.material.ProgressIndicators

/** ProgressIndicatorKt. */
object N3_2 {
    /** The indeterminate circular indicator; a parameter flagged in [defaults] takes its default. */
    @JvmStatic
    fun a(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer, changed: Int, defaults: Int) =
        ProgressIndicators.circular(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults)
}
