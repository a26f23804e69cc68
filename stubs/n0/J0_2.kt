// Stand-in for material3's ColorSchemeKt under its minified name n0.J0_2: `a` is LocalColorScheme,
// the composition local that MaterialTheme provides.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package n0

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal

/** ColorSchemeKt. */
object J0_2 {
    /** LocalColorScheme. */
    @JvmField
    val a: ProvidableCompositionLocal<ColorScheme> = androidx.compose.material3.LocalColorScheme
}
