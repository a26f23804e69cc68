package app.cart2

import app.menu.CategorySummary
import app.menu.LocationDraft
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The cart2 jobs in the class form app.register.ActionLambda launches them in (with a trailing
// continuation slot, as a launch block).

/** Stores the location name and its two codes: [SaveSettingCall], as a launch block. */
@Suppress("UNUSED_PARAMETER")
internal fun SaveSettingCall(
    viewModel: AppRepository,
    listId: String,
    key: String,
    value: String,
    completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = { SaveSettingCall(viewModel, listId, key, value)() }

/** Moves the dish [itemId] from category [sourceCategoryId] into [target]: [detachItemJob], as a launch block. */
@Suppress("UNUSED_PARAMETER")
internal fun DetachItemJob(
    controller: AppRepository,
    itemId: String,
    sourceCategoryId: String,
    target: CategorySummary,
    completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = { detachItemJob(controller, itemId, sourceCategoryId, target) }

/** Sends the changed shop settings of location [shopId]: [ShopSettingsPatchSender.send], as a launch block. */
@Suppress("UNUSED_PARAMETER")
fun ShopSettingsPatchSender(
    oldSettings: LocationDraft,
    newSettings: LocationDraft,
    session: AppRepository,
    shopId: String,
    onDone: () -> Unit,
    completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = { ShopSettingsPatchSender(oldSettings, newSettings, session, shopId, onDone).send() }
