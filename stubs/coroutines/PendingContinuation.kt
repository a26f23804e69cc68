// Stand-in for a frame awaiter's continuation: kotlinx's CancellableContinuation (served), for app.adapters.KindTaggedHolder.
package coroutines

typealias PendingContinuation = kotlinx.coroutines.CancellableContinuation<Unit>
