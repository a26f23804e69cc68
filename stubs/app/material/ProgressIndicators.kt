// Stand-in for material3's CircularProgressIndicator(modifier, color, strokeWidth, trackColor,
// strokeCap) in its compiled form (color values as packed longs, a `$default` mask).
package app.material

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

/** Progress indicators called from compiled code. */
object ProgressIndicators {
    /** The indeterminate circular indicator; a parameter flagged in [defaults] takes its default. */
    fun circular(
        modifier: Modifier?,
        color: Long,
        strokeWidth: Float,
        trackColor: Long,
        strokeCap: Int,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        compose(composer) {
            CircularProgressIndicator(
                modifier = if (defaults.isDefault(0)) Modifier else modifier ?: Modifier,
                color = if (defaults.isDefault(1)) ProgressIndicatorDefaults.circularColor else Color(color.toULong()),
                strokeWidth = if (defaults.isDefault(2)) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp,
                trackColor = if (defaults.isDefault(3)) {
                    ProgressIndicatorDefaults.circularIndeterminateTrackColor
                } else {
                    Color(trackColor.toULong())
                },
                strokeCap = if (defaults.isDefault(4)) {
                    ProgressIndicatorDefaults.CircularIndeterminateStrokeCap
                } else {
                    listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)[strokeCap]
                },
            )
        }
    }
}
