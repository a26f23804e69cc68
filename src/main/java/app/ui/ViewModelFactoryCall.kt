package app.ui

import app.cart2.AuthViewModel

/**
 * The one-argument call AuthViewModel's `speechHolder` lazy makes of the view-model factory. R8
 * kept no case index there, so which of the factory's products the lazy held is unknown, and
 * nothing in the tree reads that lazy. The factory class (ViewModelFactory.kt, `(HomeViewModel,
 * Int)`) needs ScheduleController, ServiceSource, ShopListController, SyncManager, ItemStore,
 * ViewModelHook, Locales and OrderRepository plus about 15 view-model members, so the lazy builds
 * nothing until the case is known.
 */
fun ViewModelFactory(viewModel: AuthViewModel) {
}
