// Stand-in for CameraX's CameraCaptureResult: [n] is getCaptureResult under its minified name.
package androidx.camera.core.impl

interface CameraCaptureResult {
    fun n(): Any?

    // The AF, AE and AWB states by their unminified names (shape only: UNKNOWN unless overridden).
    val afState: CameraCaptureMetaData.AfState get() = CameraCaptureMetaData.AfState.UNKNOWN
    val aeState: CameraCaptureMetaData.AeState get() = CameraCaptureMetaData.AeState.UNKNOWN
    val awbState: CameraCaptureMetaData.AwbState get() = CameraCaptureMetaData.AwbState.UNKNOWN
}
