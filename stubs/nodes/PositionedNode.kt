// Stand-in for a Compose node with layout coordinates (packed IntSize). Shape only.
package nodes

class Coordinates(private val size: Long) { fun size(): Long = size }

class PositionedNode { fun coordinates(): Coordinates? = null }
