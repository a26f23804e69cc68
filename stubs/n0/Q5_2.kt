// Stand-in for material3's TypographyKt under its minified name n0.Q5_2: `a` is LocalTypography.
package n0

import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Typography
import androidx.compose.runtime.CompositionLocal

/** TypographyKt. */
object Q5_2 {
    /** LocalTypography. */
    @JvmField
    val a: CompositionLocal<Typography> = LocalTypography
}
