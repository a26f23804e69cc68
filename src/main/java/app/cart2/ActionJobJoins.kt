package app.cart2

import app.i18n.ButtonStrings
import app.menu.ClientRecordCreator
import app.menu.CodeManager
import app.menu.ItemGroup

// Names the cart2 action jobs (RunWithProgressJob, ApplyResultCoroutine, NextIndexCoroutine) and
// app.menu2.SubmitOrderAction read, handed on to what does the work.

/** The message after a failed action: the bundle's network-error text, as [failed]. */
internal val ButtonStrings.errorMessage: String get() = networkError

/** A client code's place in the list, as nextIndexCoroutine reads it: [ItemGroup.sortOrder]. */
internal val ItemGroup.sortIndex: Int? get() = sortOrder

/**
 * [ClientRecordCreator] for the nullable location id and fee type nextIndexCoroutine hands it; a
 * missing one is sent empty.
 */
internal fun ClientRecordCreator(
    repository: CodeManager, menuKeys: Set<String>, name: String, locationId: String?, sortOrder: Int,
    serviceFeeEnabled: Boolean, serviceFeeValue: Double, serviceFeeType: String?, menuLanguagesEnabled: Boolean,
) = ClientRecordCreator(
    repository, menuKeys, name, locationId.orEmpty(), sortOrder, serviceFeeEnabled, serviceFeeValue,
    serviceFeeType.orEmpty(), menuLanguagesEnabled,
)

/** A new client code as SubmitOrderAction launches it: [nextIndexCoroutine]. */
fun NextIndexCoroutine(
    viewModel: AuthViewModel, title: String, description: String?, price: Boolean, rate: Double, status: String?, enabled: Boolean,
): suspend () -> Unit = { viewModel.nextIndexCoroutine(title, description, price, rate, status, enabled) }

/** An edited client code as SubmitOrderAction launches it: [updateItemsCoroutine]. */
fun UpdateItemsCoroutine(
    viewModel: AuthViewModel, group: ItemGroup, title: String, description: String, price: Boolean, rate: Double, status: String, enabled: Boolean,
): suspend () -> Unit = { viewModel.updateItemsCoroutine(group, title, description, price, rate, status, enabled) }

/**
 * The custom menus' save as SaveItemListJob runs it (on the labels store's client): the account
 * profile's customMenus, [app.menu.MenuRepository.updateCustomMenus], as the custom-menu dialog saves them.
 */
internal class DishFlagsSaveCoroutine(private val items: List<app.menu.CustomMenu>, private val primaryLoader: app.menu.SubscriptionUrlBuilder) {
    /**
     * A new MenuRepository is built over the loader's api on each call, so nothing is kept between
     * saves. The whole custom-menu list is sent each time.
     */
    suspend operator fun invoke() = app.menu.MenuRepository(primaryLoader.api).updateCustomMenus(items)
}
