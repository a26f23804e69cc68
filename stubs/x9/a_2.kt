// Stand-in for kotlinx.coroutines' AbortFlowException under its minified name x9.a_2: thrown by a
// collector (its owner) to end the collection at the first value it wants, as first { } does.
package x9

import kotlinx.coroutines.CancellationException

/** AbortFlowException(owner). */
class a_2(@JvmField val owner: Any) : CancellationException("Flow was aborted, no more elements needed")
