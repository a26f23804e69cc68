// Shape-only stand-in for the minified D6.b_2 (CameraX's ZslControlImpl): e holds its image ring buffer.
package D6

open class b_2(@JvmField val e: Any?)
