package app.shop

import app.cart2.AuthViewModel
import app.menu.ShopCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

// Names ShopActionLambda reads that stand under other names in the classes it reads them from.

/** A client code's id: the code itself, [ShopCode.code]. */
internal val ShopCode.id: String get() = code

/** The selected location's id: [AuthViewModel.selectedLocationIdState]. */
internal val AuthViewModel.selectedLocationId: MutableStateFlow<String?> get() = selectedLocationIdState

/**
 * StateFlowImpl.updateState(expected, new), as a `value = new` compiles: with a null [expected]
 * the value is set, else only while it still equals [expected].
 */
internal fun <T> MutableStateFlow<T>.j(expected: T?, new: T): Boolean {
    if (expected == null) {
        value = new
        return true
    }
    return compareAndSet(expected, new)
}

/** Runs [block] in the view model's scope as its other requests run: [AuthViewModel.launchAction]. */
internal fun AuthViewModel.launchTask(block: suspend CoroutineScope.() -> Unit) = launchAction(block)
