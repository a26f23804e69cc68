// Stand-in for material3's CircularProgressIndicator in the compiled form that app.editor's compiled
// code calls by its plain name (its files import androidx.compose.material3.CircularProgressIndicator,
// whose overloads take no composer): hands on to app.material.ProgressIndicators.circular.
package app.editor

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal fun CircularProgressIndicator(
    modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int,
    composer: Composer, changed: Int, defaults: Int,
) = app.material.ProgressIndicators.circular(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults)
