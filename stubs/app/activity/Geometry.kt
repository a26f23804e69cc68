// Stand-ins for Compose geometry: a Rect (Bounds) and packed Offset constants (State3f). Shape only.
package app.activity

class Bounds(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float)

object State3f {
    const val ZERO: Long = 0L
    const val UNSPECIFIED: Long = 0x7fc00000_7fc00000L
}
