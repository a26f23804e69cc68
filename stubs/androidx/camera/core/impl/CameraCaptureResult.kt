// Stand-in for CameraX's CameraCaptureResult: [n] is getCaptureResult under its minified name.
package androidx.camera.core.impl

interface CameraCaptureResult {
    fun n(): Any?
}
