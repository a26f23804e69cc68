// Stand-in for material3's ColorSchemeKt under its minified name n0.J0_2: `a` is LocalColorScheme.
package n0

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.runtime.CompositionLocal

/** ColorSchemeKt. */
object J0_2 {
    /** LocalColorScheme. */
    @JvmField
    val a: CompositionLocal<ColorScheme> = LocalColorScheme
}
