// Shape-only stand-in for Compose ui's DragAndDropNode under its minified name D0.e_2 (internal to
// Compose ui), as LambdaDispatcher case 2 (the child step of its onStarted traversal) calls it: `J0`
// is onStarted, which tells the node's own drop target and then its child nodes. The drag event is
// the app's KindTaggedHolder as that caller casts it. No app code builds one.
package D0

import app.adapters.KindTaggedHolder

/** A drag-and-drop node with its drop [target] and its child nodes. */
class e_2(@JvmField var target: ((KindTaggedHolder) -> Unit)? = null) {
    /** The drag-and-drop nodes below this one. */
    @JvmField val children: MutableList<e_2> = ArrayList()

    /** onStarted: the drag session started with [event]. */
    fun J0(event: KindTaggedHolder) {
        target?.invoke(event)
        for (child in children) child.J0(event)
    }
}
