// Stand-in for the Compose runtime's internal ComposableLambdaImpl constructor under its minified name
// x0.a_2: compiled code builds the lambda object as `a_2(key, block, tracked)`; this hands on to the
// public composableLambdaInstance(key, tracked, block).
package x0

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** ComposableLambdaImpl(key, tracked, block). */
fun a_2(key: Int, block: Any, tracked: Boolean): ComposableLambda = composableLambdaInstance(key, tracked, block)

/** ComposableLambdaImpl as compiled code casts a slot to it: the ComposableLambda. */
typealias a_2 = ComposableLambda
