// Stand-in for the minified Compose runtime.internal ComposableLambdaKt (x0.f_2): `b` is the tracked
// composableLambda(composer, key, tracked = true, block).
package x0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** ComposableLambdaKt. */
object f_2 {
    /** composableLambda(composer, key, true, block). */
    fun b(composer: Composer, key: Int, block: Any): ComposableLambda =
        androidx.compose.runtime.internal.composableLambda(composer, key, true, block)
}
