// Stand-ins for CameraX's capture metadata under minified names: k AfState, m_2 AeState, l_2 AwbState
// (CameraCaptureMetaData's enums under these names), j0_2 TagBundle (b: the empty bundle), n_2 a
// capture result's metadata getters (b tag bundle, i AF, j AE, o AWB).
package androidx.camera.core.impl

typealias k = CameraCaptureMetaData.AfState

typealias m_2 = CameraCaptureMetaData.AeState

typealias l_2 = CameraCaptureMetaData.AwbState

class j0_2 private constructor() {
    companion object {
        @JvmField val b = j0_2()
    }
}

interface n_2 {
    fun b(): j0_2
    fun i(): k
    fun j(): m_2
    fun o(): l_2
}
