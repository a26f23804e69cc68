// Stand-in for CameraX's Config.Option under its minified name c_2: an option identified by its
// token [c] (for capture request options, the CaptureRequest.Key).
package androidx.camera.core.impl

data class c_2(@JvmField val c: Any?)
