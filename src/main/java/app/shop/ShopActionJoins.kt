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

/** Runs [block] in the view model's scope as its other requests run: [AuthViewModel.launchAction]. */
internal fun AuthViewModel.launchTask(block: suspend CoroutineScope.() -> Unit) = launchAction(block)
