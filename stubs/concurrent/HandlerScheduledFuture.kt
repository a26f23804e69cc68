// Stand-in for CameraX's HandlerScheduledFuture (the completer it fills). Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package concurrent

import java.util.concurrent.atomic.AtomicReference

class HandlerScheduledFuture {
    @JvmField val completerRef = AtomicReference<completer.Completer?>()
}
