// Stand-in for compose-ui's Android-only androidx.compose.ui.platform.AndroidComposeViewStartDragAndDropN
// (absent from ui-desktop): starts a platform drag from a composition through View.startDragAndDrop
// (API 24). The desktop DragAndDropTransferData carries no ClipData, so it travels as the drag's
// local state.
package androidx.compose.ui.platform

import android.view.View
import androidx.compose.ui.draganddrop.DragAndDropTransferData

/** API 24 drag start of AndroidComposeView. */
object AndroidComposeViewStartDragAndDropN {
    /** Starts the drag of [transferData] with [dragShadowBuilder]; false when the platform refuses it. */
    @JvmStatic
    fun startDragAndDrop(
        view: View,
        transferData: DragAndDropTransferData,
        dragShadowBuilder: View.DragShadowBuilder,
    ): Boolean = view.startDragAndDrop(null, dragShadowBuilder, transferData, 0)
}
