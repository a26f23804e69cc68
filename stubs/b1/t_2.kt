// Stand-in for Compose ui's SemanticsPropertiesKt (the receiver's property setters) under its minified
// name b1.t_2, as app.client's compiled semantics lambdas call it.
package b1

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString

object t_2 {
    /** contentDescription = [value]. */
    @JvmStatic
    fun d(receiver: SemanticsPropertyReceiver, value: String) { receiver.contentDescription = value }

    /** heading(). */
    @JvmStatic
    fun e(receiver: SemanticsPropertyReceiver) = receiver.heading()

    /** role = Role(value) (0 Button, 5 Image). */
    @JvmStatic
    fun f(receiver: SemanticsPropertyReceiver, value: Int) {
        // Values outside 0..6 throw IndexOutOfBoundsException.
        receiver.role = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList)[value]
    }

    /** text = [value]. */
    @JvmStatic
    fun g(receiver: SemanticsPropertyReceiver, value: AnnotatedString) { receiver.text = value }
}
