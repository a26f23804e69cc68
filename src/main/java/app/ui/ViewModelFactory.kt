/*
 * Produces a result picked by caseIndex from the given HomeViewModel. Some indices construct
 * collaborators from the view model's scope, session and repositories: an order repository,
 * schedule and shop-list controllers, and a sync manager. The other indices call one of the view
 * model's methods and return whatever that call yields. Case 5 hands another instance, with index
 * 4, to its controller as a callback.
 */
package app.ui

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.base.ViewModelHook
import app.cart2.HomeViewModel
import app.data.ItemStore
import app.locale.Locales
import app.orders.OrderRepository
import app.schedule.ScheduleController
import app.schedule.ServiceSource
import app.shop.ShopListController
import app.sync.SyncManager
import java.time.LocalDate

class ViewModelFactory(
    private val viewModel: HomeViewModel,
    private val caseIndex: Int
) : Function0<Any> {
    override fun invoke(): Any = when (caseIndex) {
        0 -> { viewModel.salon().setDate(LocalDate.now()) }
        // Replaces the list state with a copy whose items are an empty set, keeping its other
        // fields.
        1 -> { viewModel.list().uiState.let { it.value = it.value.copy(items = emptySet()) } }
        2 -> { OrderRepository(
            app = viewModel.getApplication<Application>(),
            session = viewModel.session,
            scope = viewModel.viewModelScope,
            localeProvider = Locales.fromCode(viewModel.localeFlow.value)
        ) }
        3 -> { ScheduleController(
            viewModel.viewModelScope,
            ServiceSource(viewModel.orderRepository.value.services),
            viewModel.session,
            viewModel::collectServices
        ) }
        4 -> { viewModel.loadAll() }
        5 -> { ShopListController(
            viewModel.viewModelScope,
            viewModel.orderRepository.value.itemStore,
            viewModel.barcodeRepository::loadBarcodeIndex,
            viewModel::collectShopItems,
            ViewModelFactory(viewModel, 4)
        ) }
        6 -> { SyncManager(
            viewModel.getApplication<Application>(),
            viewModel.viewModelScope,
            viewModel.session,
            ItemStore(viewModel),
            ViewModelHook(viewModel)
        ) }
        7 -> { viewModel.launchPrimary() }
        8 -> { viewModel.refreshIfNeeded(true) }
        9 -> { viewModel.refreshProfileIfNeeded(true) }
        10 -> { viewModel.refreshAll() }
        11 -> {
            // Opens the editor with the members of the selected group.
            val group = viewModel.groups.value.firstOrNull { it.id == viewModel.selectedGroupId.value }
            // If no group has the selected id, neither the member set nor the editor flag changes.
            if (group != null) {
                viewModel.selectedMemberIds.value = group.memberIds.toSet()
                viewModel.showEditor.value = true
            }
            // An if without an else cannot serve as the branch's value, so Unit supplies that
            // value.
            Unit
        }
        else -> { viewModel.launchSelected() }
    }
}
