// Stand-in for CameraX's CameraSelector under its minified name C.q_2: [c] is DEFAULT_BACK_CAMERA.
package C

class q_2(val lensFacing: Int) {
    companion object {
        @JvmField
        val c = q_2(1)

        /** DEFAULT_BACK_CAMERA, under its own name. */
        val DEFAULT_BACK_CAMERA: q_2 get() = c
    }
}
