// Stand-in for Compose's Key constants, as Android key codes, for app.adapters.KindTaggedHolder.
package textinput

import android.view.KeyEvent

/**
 * Each constant is a bare Android key code Int, unlike Compose's Key constants, which are values
 * of its Key class.
 */
object KeyConstants {
    const val KEY_A = KeyEvent.KEYCODE_A
    const val KEY_C = KeyEvent.KEYCODE_C
    const val KEY_V = KeyEvent.KEYCODE_V
    const val KEY_X = KeyEvent.KEYCODE_X
    const val KEY_Y = KeyEvent.KEYCODE_Y
    const val KEY_Z = KeyEvent.KEYCODE_Z
    const val INSERT = KeyEvent.KEYCODE_INSERT
    const val DIRECTION_LEFT = KeyEvent.KEYCODE_DPAD_LEFT
    const val DIRECTION_RIGHT = KeyEvent.KEYCODE_DPAD_RIGHT
    const val DIRECTION_UP = KeyEvent.KEYCODE_DPAD_UP
    const val DIRECTION_DOWN = KeyEvent.KEYCODE_DPAD_DOWN
    const val PAGE_UP = KeyEvent.KEYCODE_PAGE_UP
    const val PAGE_DOWN = KeyEvent.KEYCODE_PAGE_DOWN
    const val MOVE_HOME = KeyEvent.KEYCODE_MOVE_HOME
    const val MOVE_END = KeyEvent.KEYCODE_MOVE_END
    const val ENTER = KeyEvent.KEYCODE_ENTER
    const val BACKSPACE = KeyEvent.KEYCODE_DEL
    const val DELETE = KeyEvent.KEYCODE_FORWARD_DEL
    const val PASTE = KeyEvent.KEYCODE_PASTE
    const val CUT = KeyEvent.KEYCODE_CUT
    const val COPY = KeyEvent.KEYCODE_COPY
    const val TAB = KeyEvent.KEYCODE_TAB
}
