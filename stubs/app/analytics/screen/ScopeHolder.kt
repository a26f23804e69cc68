// Stand-in for Kotlin's sequence-builder iterator (stdlib-private SequenceBuilderIterator) under the
// name app.analytics.screen.ScopeHolder that ScopeUtils.launchScope builds: it holds the coroutine's
// next step and is its own completion.
package app.analytics.screen

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class ScopeHolder : Continuation<Unit> {
    var nextStep: Continuation<Unit>? = null

    override val context: CoroutineContext get() = EmptyCoroutineContext

    override fun resumeWith(result: Result<Unit>) {
        result.getOrThrow()
        nextStep = null
    }
}
