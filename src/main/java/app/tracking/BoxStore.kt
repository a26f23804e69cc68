package app.tracking

/** A code's box in source image pixels. */
data class BoxBounds(val left: Float, val top: Float, val right: Float, val bottom: Float)

/** A code drawn on the scanner overlay; [flag] is false only on the first frame it is drawn. */
data class TrackedCode(val text: String, val box: BoxBounds, val flag: Boolean)

/** The codes the scanner has seen, by their text, with when each was last seen and where. */
class BoxStore {
    /**
     * A LinkedHashMap iterates in first-seen order. Putting an existing key again keeps its place.
     */
    val entries: MutableMap<String, Box> = LinkedHashMap()

    /** One code detected in a frame. */
    class Entry(val text: String, val box: BoxBounds)

    /** A tracked code: last seen at [lastSeen] (ms) in [box]; [flag] set once it has been drawn. */
    class Box(var lastSeen: Long, var box: BoxBounds, var flag: Boolean)
}
