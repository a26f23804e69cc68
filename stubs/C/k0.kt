// Stand-in for the minified C.k0: CameraX's SafeCloseImageReaderProxy-like holder: lock H, the
// wrapped reader Q (C = maxImages) and the count L of images handed out.
package C

abstract class k0 {
    @JvmField
    val H: Any = Any()

    @JvmField
    var L: Int = 0

    abstract val Q: Reader

    /** The wrapped image reader; C() is its maximum image count. */
    interface Reader {
        fun C(): Int
    }
}
