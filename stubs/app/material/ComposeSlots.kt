// Part of the app.material stand-ins (compiled-style wrappers of androidx.compose.material3): turns
// the composable lambda objects that compiled Compose code passes (ComposableLambda) back into the
// composable function types the library takes, and reads the compiled default-parameter mask.
package app.material

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** A compiled `@Composable () -> Unit` object as the function type; null stays null. */
@Suppress("UNCHECKED_CAST")
internal fun slot(content: Any?): (@Composable () -> Unit)? = content as (@Composable () -> Unit)?

/**
 * A compiled `@Composable RowScope.() -> Unit` object as the function type. The cast is erased: a
 * Kotlin cast to a function type also checks the arity, which a ComposableLambda (first of all a
 * Function2) fails for Function3.
 */
internal fun rowSlot(content: Any): @Composable RowScope.() -> Unit = erased(content)

/** [value] as [T] by an unchecked, erased cast (the caller's JVM checkcast still applies). */
@Suppress("UNCHECKED_CAST")
internal fun <T> erased(value: Any?): T = value as T

/** Whether parameter [index] is marked "use the default" in a compiled `$default` mask. */
internal fun Int.isDefault(index: Int): Boolean = this and (1 shl index) != 0

/** Runs [body] as composable content with the compiled caller's [composer]. */
@Suppress("UNCHECKED_CAST")
internal fun compose(composer: Composer, body: @Composable () -> Unit) {
    (body as (Composer, Int) -> Unit)(composer, 0)
}
