// Stand-in for CameraX's SurfaceProcessorNode.OutConfig. Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package processing

import android.graphics.Rect

class OutConfig(@JvmField val format: Int, @JvmField val cropRect: Rect, @JvmField val rotationDegrees: Int, @JvmField val mirroring: Boolean)
