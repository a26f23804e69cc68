// Shape-only stand-ins for CameraX observer/callback types under minified names in
// androidx.camera.core.impl: N_2 a live-data observer, i_2 a CameraCaptureCallback.
package androidx.camera.core.impl

open class N_2

open class i_2
