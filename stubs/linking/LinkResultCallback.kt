// Stand-in for CameraX's FutureCallback of the link step (kind 8). Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package linking

import futures.ResultCallback

class LinkResultCallback(@JvmField val kind: Int, @JvmField val owner: Any?) : ResultCallback {
    override fun onSuccess(result: Any?) {}

    override fun onFailure(cause: Throwable) {}
}
