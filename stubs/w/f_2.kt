// Stand-in for CameraX camera2's CameraAccessExceptionCompat under its minified name w.f_2: a camera
// access failure with the framework's reason code.
package w

class f_2(val reason: Int, message: String?, cause: Throwable? = null) : Exception(message, cause)
