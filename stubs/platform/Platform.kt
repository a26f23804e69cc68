// Stand-ins for Compose UI's Android platform internals: AndroidComposeView (its AndroidViewsHandler,
// placement scope), AndroidComposeViewAccessibilityDelegateCompat (AccessibilityBridge) and its
// ScrollObservationScope (StatusMerger). Shape only: nothing in the app runs them.
package platform

import android.graphics.Rect
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import app.dispatch2.PlacementScope

class ViewsHandler {
    @JvmField val layoutNodeToHolder: MutableMap<Any?, Any?> = HashMap()
    @JvmField val holderToLayoutNode: MutableMap<Any?, Any?> = HashMap()
    /**
     * Removes nothing in this stub, unlike ViewGroup's removeViewInLayout, which takes the child
     * view out of the group.
     */
    fun removeViewInLayout(view: View) {}
}

class ComposeHostView {
    @JvmField val androidViewsHandler = ViewsHandler()
    @JvmField val placementScope = PlacementScope()
}

fun interface ScrollRange { fun value(): Float }

class StatusMerger(
    @JvmField val semanticsId: Int,
    @JvmField val horizontalRange: ScrollRange?,
    @JvmField val verticalRange: ScrollRange?,
) {
    @JvmField var oldHorizontal: Float? = null
    @JvmField var oldVertical: Float? = null
}

class SemanticsNodeRef(@JvmField val layoutNode: Any?)
class SemanticsEntry(@JvmField val node: SemanticsNodeRef?)

class AccessibilityBridge(@JvmField val hostView: View) {
    @JvmField var focusedVirtualId: Int = Int.MIN_VALUE
    @JvmField var focusedNodeInfo: AccessibilityNodeInfo? = null
    @JvmField val pendingHorizontalRanges: MutableMap<Int, ScrollRange> = HashMap()
    @JvmField val pendingVerticalRanges: MutableMap<Int, ScrollRange> = HashMap()
    fun toVirtualId(semanticsId: Int): Int = semanticsId
    /**
     * Always empty in this stub, and boundsOf always gives an empty Rect, unlike Compose's bridge,
     * which reports the current semantics nodes and their bounds.
     */
    fun currentNodes(): Map<Int, SemanticsEntry> = emptyMap()
    fun boundsOf(entry: SemanticsEntry): Rect = Rect()
    fun notifySubtreeChanged(layoutNode: Any) {}
}
