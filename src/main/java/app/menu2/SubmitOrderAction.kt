/*
 * Callback that takes six order fields, queues one of two coroutines on the view model and then
 * clears the pending state. When useDirectPay is true, NextIndexCoroutine receives the fields.
 * Otherwise UpdateItemsCoroutine receives them together with paymentCode.
 */
package app.menu2

import androidx.compose.runtime.MutableState
import app.cart2.AuthViewModel
import app.cart2.NextIndexCoroutine
import app.cart2.UpdateItemsCoroutine
import app.menu.ItemGroup
import kotlin.jvm.functions.Function6

class SubmitOrderAction(private val viewModel: AuthViewModel, private val paymentCode: ItemGroup, private val useDirectPay: MutableState<Boolean>, private val pendingState: MutableState<Boolean?>) :
    Function6<String, String, Boolean, Double, String, Boolean, Unit> {
    override fun invoke(name: String, locId: String, optionAdded: Boolean, timeout: Double, feeType: String, wasLocked: Boolean) {
        if (useDirectPay.getValue() as Boolean) viewModel.runUserAction(
            NextIndexCoroutine(
                viewModel, name, locId, optionAdded,
                timeout, feeType, wasLocked
            )
        ) else viewModel.runUserAction(
            UpdateItemsCoroutine(
                viewModel, paymentCode, name, locId,
                optionAdded, timeout, feeType, wasLocked
            )
        )
        // The pending state is cleared as soon as runUserAction returns, whichever branch ran.
        pendingState.setValue(null)
    }
}
