// Stand-in for Compose foundation's TextFieldSelectionManager (the members the edit steps read); shape-only (nothing in the app runs it), for app.adapters.KindTaggedHolder.
package textselect

import selection.SelectionAdjustment

class SelectionManager {
    @JvmField var layoutState: LayoutState? = null
    @JvmField var focusTarget: androidx.compose.ui.focus.FocusRequester? = null
    @JvmField var dragStart: Long = 0L
    @JvmField var dragStartOffset: Int = -1

    fun currentValue(): Value = Value(Text(""))

    fun enterSelectionMode(showToolbar: Boolean) {}

    class Text(@JvmField val text: String)

    class Value(@JvmField val annotated: Text)

    class LayoutState {
        fun layoutResult(): Any? = null
    }

    companion object {
        @JvmStatic
        fun performCoreEdit(manager: SelectionManager, value: Value, position: Long, isStart: Boolean, previousHandle: Boolean, adjustment: SelectionAdjustment, isTouch: Boolean) {}
    }
}
