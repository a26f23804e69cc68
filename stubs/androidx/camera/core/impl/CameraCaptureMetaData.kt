// Stand-in for CameraX's CameraCaptureMetaData (AF, AE, AWB states). Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package androidx.camera.core.impl

object CameraCaptureMetaData {
    enum class AfState { UNKNOWN, INACTIVE, SCANNING, PASSIVE_FOCUSED, PASSIVE_NOT_FOCUSED, LOCKED_FOCUSED, LOCKED_NOT_FOCUSED }

    enum class AeState { UNKNOWN, INACTIVE, SEARCHING, FLASH_REQUIRED, CONVERGED, LOCKED }

    enum class AwbState { UNKNOWN, INACTIVE, METERING, CONVERGED, LOCKED }
}
