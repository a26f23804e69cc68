package app.analytics.screen

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.cart2.AuthViewModel
import app.menu2.ScreenSlotLambda
import app.menu2.ScreenTab
import app.strings.MenuStrings
import app.ui.ComposeScreenLambda
import app.ui.MenuContent

/**
 * The restaurant admin area: the tab bar (ScreenSlotLambda slot 1) and above it the selected tab's
 * screen with the voice bar (MenuContent's tab form). The tab starts on the menu; the language the
 * voice bar and the labels use follows the view model's. The top bar's actions (ComposeScreenLambda
 * kind 2) open the full screens in place of the area until their back: the customers list,
 * analytics and the shift task board.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RestaurantAdminScreen(viewModel: AuthViewModel) {
    val tab = remember { mutableStateOf<Any?>(ScreenTab.Menu) }
    val language = remember { mutableStateOf<Any?>(viewModel.getLanguageValue()) }
    LaunchedEffect(viewModel) { viewModel.languageFlow.collect { language.value = it } }
    // Read here so that a language change recomposes the area with that language's strings.
    val strings = remember(language.value) { viewModel.uiStrings() as MenuStrings }
    val loading = viewModel.visibleFlow.collectAsState()
    val showCustomers = remember { mutableStateOf(false) }
    val showAnalytics = remember { mutableStateOf(false) }
    val showShiftTasks = remember { mutableStateOf(false) }
    if (showShiftTasks.value) {
        boardScreen(viewModel) { showShiftTasks.value = false }
        return
    }
    if (showCustomers.value) {
        CallListScreen(viewModel) { showCustomers.value = false }
        return
    }
    if (showAnalytics.value) {
        AnalyticsContent(viewModel) { showAnalytics.value = false }
        return
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(strings.appTitle) },
                actions = { ComposeScreenLambda(loading, showCustomers, strings, showAnalytics, showShiftTasks, 2)(this, currentComposer, 0) },
            )
        },
        bottomBar = { NavigationBar { ScreenSlotLambda(tab, strings, viewModel, 1)(this, currentComposer, 0) } },
    ) { padding ->
        MenuContent(viewModel, tab, language)(padding, currentComposer, 0)
    }
}

/** [RestaurantAdminScreen] for compiled-style callers ([app.admin.AdminScreenLambda] kind 0). */
@Suppress("UNUSED_PARAMETER")
@JvmName("RestaurantAdminScreenCompiled")
fun RestaurantAdminScreen(viewModel: AuthViewModel, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { RestaurantAdminScreen(viewModel) }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 0)
}
