// Shape-only stand-ins for CameraX internals under minified names in C, as app.messaging.MultiActionHandler
// uses them: F_2 a capture-result listener (h), l0 its result, W_2 ImageCaptureException, c_2 a
// merged runnable (kinds; here nothing to run), e0_2 an image reader owner (H lock, M count, e on image),
// k a rotation value (b degrees), t0_2 its listener (e).
package C

import androidx.camera.core.impl.ImageReaderProxy

interface F_2 {
    fun h(p1: l0)
}

open class l0

class W_2(message: String?, cause: Throwable?) : RuntimeException(message, cause)

class c_2(@JvmField val target: Any?, @JvmField val kind: Int, @JvmField val arg: Any?) : Runnable {
    override fun run() {}
}

open class e0_2 {
    @JvmField val H = Any()
    @JvmField var M = 0

    open fun e(reader: ImageReaderProxy) {}
}

open class k(@JvmField val b: Int)

interface t0_2 {
    fun e(p1: k)
}
