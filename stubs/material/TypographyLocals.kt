// Stand-in for the fictional name material.TypographyLocals: material3's LocalTypography, the
// composition local that compiled code consumes for MaterialTheme.typography.
package material

import androidx.compose.material3.Typography
import androidx.compose.runtime.CompositionLocal
import app.material.TypographyLocal

/** The typography composition local. */
object TypographyLocals {
    /** LocalTypography. */
    val local: CompositionLocal<Typography> get() = TypographyLocal.current
}
