// Stand-in for androidx.compose.runtime.internal.composableLambda(composer, key, tracked, block), the
// remembered composable lambda of compiled Compose code.
package app.remote

import androidx.compose.runtime.Composer

/** Composable lambda factories of compiled Compose bodies. */
object ComposableLambdaKt {
    /** The tracked composable lambda remembered under [key] that runs [block]. */
    fun composableLambda(composer: Composer, key: Int, block: Any): ComposableLambda =
        androidx.compose.runtime.internal.composableLambda(composer, key, true, block)
}
