/*
 * Adapts a four-argument call into AuthViewModel.confirmSignUpAndSignIn, passing the three strings
 * in order and starting the call on the continuation given as the fourth argument, with the raw
 * result, possibly COROUTINE_SUSPENDED, returned to the caller.
 */
package app.admin

import app.cart2.AuthViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class BridgeFunction4(
    private val receiver: AuthViewModel,
) : (Any?, Any?, Any?, Any?) -> Any? {

    // The continuation arrives as the last argument; the call runs on it directly.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val first = p1 as String
        val second = p2 as String
        val third = p3 as String
        val completion = p4 as Continuation<Any?>
        val call: suspend () -> Any? = { receiver.confirmSignUpAndSignIn(first, second, third) }
        return call.startCoroutineUninterceptedOrReturn(completion)
    }
}
