package app.cart2

import app.i18n.ButtonStrings
import app.menu.ItemGroup
import app.menu.UserRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonObject

// The cart2 jobs in the class form app.shop.ShopActionLambda launches them in (with a trailing
// continuation slot, as a launch block), and the names those jobs read that stand under other
// names in the classes they read them from.

/** Deletes the code [itemId] and drops it from the codes list: [RemoveItemCall], as a launch block. */
@Suppress("UNUSED_PARAMETER")
fun RemoveItemCall(viewModel: AppRepository, itemId: String, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { RemoveItemCall(viewModel, itemId)() }

/**
 * Disconnects the payment provider [taskId] of location [locationId] and reports the outcome to
 * [onResult]: [ApplyResultCallback], as a launch block.
 */
@Suppress("UNUSED_PARAMETER")
internal fun ApplyResultCallback(
    viewModel: AppRepository,
    locationId: String,
    taskId: String,
    onResult: (Boolean) -> Unit,
    completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = { ApplyResultCallback(viewModel, locationId, taskId, onResult)() }

/** Deletes the client code [code] from the account's codes: [UserRepository.saveChanges] with only that deletion. */
internal suspend fun UserRepository.removeItem(code: String) = saveChanges(JsonObject(emptyMap()), listOf(code))

/** A client code's id: the code itself, [ItemGroup.code]. */
internal val ItemGroup.id: String get() = code

/** The message after a failed request: [ButtonStrings.networkError]. */
internal val ButtonStrings.failed: String get() = networkError
