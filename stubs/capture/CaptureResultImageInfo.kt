// Stand-in for CameraX's CameraCaptureResultImageInfo (its capture result). Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package capture

import androidx.camera.core.impl.CameraCaptureResult

class CaptureResultImageInfo(@JvmField val captureResult: CameraCaptureResult?)
