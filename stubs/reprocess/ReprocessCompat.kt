// Stand-in for CameraX's Camera2 reprocess helper (minified package `reprocess`): a reprocess capture
// request from the camera device, for the result being reprocessed.
package reprocess

import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult

object ReprocessCompat {
    @JvmStatic
    fun createRequest(device: CameraDevice, result: TotalCaptureResult): CaptureRequest.Builder =
        device.createReprocessCaptureRequest(result)
}
