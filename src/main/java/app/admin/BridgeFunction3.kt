/*
 * Adapts three-argument calls into four AuthViewModel sign-in and sign-up operations, a Compose
 * drag-and-drop start, and a channel's undelivered-element handler, chosen by the branch value
 * fixed at construction. For the suspending branches the third argument is the caller's
 * continuation. The raw result, possibly COROUTINE_SUSPENDED, is returned unchanged.
 */
package app.admin

import androidx.compose.ui.draganddrop.ComposeDragShadowBuilder
import androidx.compose.ui.draganddrop.DragAndDropTransferData
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidComposeViewStartDragAndDropN
import androidx.compose.ui.unit.Density
import app.cart2.AuthViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.internal.callUndeliveredElement

class BridgeFunction3(
    val branch: Int,
    private val receiver: Any,
) : (Any?, Any?, Any?) -> Any? {

    // Suspending branches get their continuation as the last argument and run on it directly.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (branch) {
            0 -> {
                val first = p1 as String
                val second = p2 as String
                // The continuation must come last; a wrong type here fails the cast before any
                // sign-in work starts.
                val completion = p3 as Continuation<Any?>
                val viewModel = receiver as AuthViewModel
                // Branches 0 to 3 differ only in which AuthViewModel method receives the two
                // strings, passed in the order given.
                val call: suspend () -> Any? = { viewModel.signInWithPassword(first, second) }
                call.startCoroutineUninterceptedOrReturn(completion)
            }
            1 -> {
                val first = p1 as String
                val second = p2 as String
                val completion = p3 as Continuation<Any?>
                val viewModel = receiver as AuthViewModel
                val call: suspend () -> Any? = { viewModel.signInAndSync(first, second) }
                call.startCoroutineUninterceptedOrReturn(completion)
            }
            2 -> {
                val first = p1 as String
                val second = p2 as String
                val completion = p3 as Continuation<Any?>
                val viewModel = receiver as AuthViewModel
                val call: suspend () -> Any? = { viewModel.confirmSignUpCode(first, second) }
                call.startCoroutineUninterceptedOrReturn(completion)
            }
            3 -> {
                val first = p1 as String
                val second = p2 as String
                val completion = p3 as Continuation<Any?>
                val viewModel = receiver as AuthViewModel
                val call: suspend () -> Any? = { viewModel.signUpAccount(first, second) }
                call.startCoroutineUninterceptedOrReturn(completion)
            }
            4 -> {
                val transferData = p1 as DragAndDropTransferData
                val decorationSize = p2 as Size
                val drawDragDecoration = p3 as DrawScope.() -> Unit
                val view = receiver as AndroidComposeView
                val resources = view.context.resources
                // Density comes from the view's current display metrics and font scale, so dp
                // values in the decoration drawing convert as they do on screen. For example, at
                // density 2.0 a 10 dp stroke draws 20 pixels wide.
                val density = Density(
                    resources.displayMetrics.density,
                    resources.configuration.fontScale,
                )
                val shadowBuilder = ComposeDragShadowBuilder(density, decorationSize, drawDragDecoration)
                AndroidComposeViewStartDragAndDropN.startDragAndDrop(view, transferData, shadowBuilder)
            }
            else -> {
                // The first argument is ignored. The second is the element that was not delivered,
                // and the third is the context passed to the handler.
                val context = p3 as CoroutineContext
                val channel = receiver as BufferedChannel<Any?>
                // Requires the channel to have an undelivered-element handler; with none set, the
                // not-null assertion throws.
                channel.onUndeliveredElement!!.callUndeliveredElement(p2, context)
                Unit
            }
        }
    }
}
