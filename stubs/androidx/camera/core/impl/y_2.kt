// Stand-in for CameraX's CaptureConfig under its minified name y_2: the outputs [a], the
// implementation options [b], the template type [c], the tag [g] and the result to reprocess [h];
// [i], [j], [k] are the rotation, JPEG quality and target frame rate options.
package androidx.camera.core.impl

class y_2(
    @JvmField val a: List<DeferrableSurface>,
    @JvmField val b: T_2,
    @JvmField val c: Int,
    @JvmField val g: Any?,
    @JvmField val h: CameraCaptureResult?,
) {
    companion object {
        @JvmField val i = c_2("camerax.core.captureConfig.rotation")
        @JvmField val j = c_2("camerax.core.captureConfig.jpegQuality")
        @JvmField val k = c_2("camerax.core.captureConfig.resolvedFrameRate")
    }
}
