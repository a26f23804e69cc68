// Stand-in for CameraX's Config.Option under its minified name c_2: an option identified by its
// token [c] (for capture request options, the CaptureRequest.Key).
package androidx.camera.core.impl

data class c_2(@JvmField val c: Any?) {
    /** Option.create(id, valueClass, token): identified by its token, else by its id. */
    constructor(id: String, valueClass: Class<*>?, token: Any?) : this(token ?: id)
}
