// Stand-in for Compose foundation's AnchoredDraggableState (anchors, target, current). Shape only.
package anchors

/**
 * Every value gives NaN here; the library's anchors give NaN only for a value with no anchor.
 */
class Anchors { fun positionOf(value: Any?): Float = Float.NaN }

class DragState(@JvmField val callback: Any?) {
    private val anchors = Anchors()
    fun anchors(): Anchors = anchors
    fun setTarget(value: Any?) {}
    fun setCurrent(value: Any?) {}
}
