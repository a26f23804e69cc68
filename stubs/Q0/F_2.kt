// Shape-only stand-in for a Compose ui modifier node under its minified name Q0.F_2, as
// LambdaDispatcher case 15 reads it: `M` is the continuation it waits on, cancelled with the cause and
// cleared on completion.
package Q0

import kotlinx.coroutines.CancellableContinuation

/** A node with the continuation [M] it waits on. */
class F_2 {
    @JvmField var M: CancellableContinuation<*>? = null
}
