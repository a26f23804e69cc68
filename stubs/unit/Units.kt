// Stand-ins for Compose unit values: a packed pixel size and a screen density.
package unit

class PixelSize(@JvmField val packed: Long)

class ScreenDensity(@JvmField val density: Float)
