package app.orders

import kotlinx.coroutines.delay

/** Waits [delayMs], then reconnects [owner] if it is still running. */
class DelayedCall(private val delayMs: Long, private val owner: RealtimeClient) {
  suspend operator fun invoke() {
    delay(delayMs)
    // running is checked after the delay, so a client stopped during the wait is not reconnected.
    if (owner.running) owner.connect()
  }
}
