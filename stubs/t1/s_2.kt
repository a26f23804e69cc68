// Stand-in for Compose ui's internal PopupLayout under its minified name t1.s_2: the view a Popup
// adds to the window manager `o0` with the layout parameters `p0_3`; `j` updates its dismiss
// callback, properties, test tag and layout direction, dismiss removes it from the window.
package t1

import android.content.Context
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupProperties

/** A popup's window view. */
class s_2(context: Context) : FrameLayout(context) {
    /** The window manager the popup is added to. */
    @JvmField val o0: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    /** The popup window's layout parameters. */
    @JvmField val p0_3: WindowManager.LayoutParams = WindowManager.LayoutParams()

    private var onDismissRequest: Function0<Any?>? = null
    private var properties: PopupProperties = PopupProperties()

    /** updateParameters(onDismissRequest, properties, testTag, layoutDirection). */
    fun j(onDismissRequest: Function0<Any?>?, properties: PopupProperties, testTag: String, layoutDirection: LayoutDirection) {
        this.onDismissRequest = onDismissRequest
        // Only stores the properties; Compose's PopupLayout also applies them to the window's
        // layout parameters.
        this.properties = properties
        tag = testTag
        layoutDirection.let {
            super.setLayoutDirection(if (it == LayoutDirection.Rtl) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR)
        }
    }

    /** [j] under its library name. */
    fun updateParameters(onDismissRequest: Function0<Any?>?, properties: PopupProperties, testTag: String, layoutDirection: LayoutDirection) =
        j(onDismissRequest, properties, testTag, layoutDirection)

    /** Removes the popup from its window. */
    fun dismiss() {
        o0.removeViewImmediate(this)
    }
}
