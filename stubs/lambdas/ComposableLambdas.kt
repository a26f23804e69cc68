// Stand-in for the fictional name lambdas.ComposableLambdas: the Compose runtime's tracked
// composableLambda(composer, key, true, block), handed on to x0.f_2.
package lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** ComposableLambdaKt. */
object ComposableLambdas {
    /** composableLambda(composer, key, true, block). */
    fun create(composer: Composer, key: Int, block: Any): ComposableLambda = x0.f_2.b(composer, key, block)
}
