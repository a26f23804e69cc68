// Stand-in for Compose's BroadcastFrameClock.FrameAwaiter (its continuation), for app.adapters.KindTaggedHolder.
package frames

class FrameAwaiter(@JvmField val continuation: coroutines.PendingContinuation)
