// Stand-in for Compose's packed Offset x/y, for app.adapters.KindTaggedHolder.
package geometry

import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

object OffsetMath {
    @JvmStatic fun x(packed: Long): Float = unpackFloat1(packed)

    @JvmStatic fun y(packed: Long): Float = unpackFloat2(packed)
}
