// Shape-only stand-in for the minified M2.o_2, as LambdaDispatcher case 11 reads it: a callback whose
// result future `H` is cancelled, failed (`k`, setException) or checked done when the work it waits
// on completes.
package M2

import java.util.concurrent.CompletableFuture

/** A completion callback with its result future [H]. */
class o_2 {
    @JvmField val H: ResultFuture = ResultFuture()

    /** A settable future; `k` is setException. */
    class ResultFuture : CompletableFuture<Any?>() {
        /** Fails the future with [cause]. */
        fun k(cause: Throwable): Boolean = completeExceptionally(cause)
    }
}
