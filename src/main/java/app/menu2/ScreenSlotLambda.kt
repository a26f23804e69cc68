/*
 * Draws one of ten small composable UI pieces (a language picker, a bottom navigation bar,
 * analytics, stat cards, toolbars, a price tag and order details) from a single three-argument
 * function object. Each constructor stores three untyped values in args, uiState and viewModel,
 * together with a slot number; the secondary constructors only reorder their parameters into the
 * primary order. When invoked, the object passes the caller's scope, composer and change flags
 * into Content. Content switches on slot and casts the three fields to the types that branch
 * expects, so the meaning of each field depends entirely on the slot chosen at construction.
 */
package app.menu2

import app.menu.CartItem
import app.menu.FinanceState
import app.menu.LocationInfo

import app.analytics.screen.AnalyticsContent
import app.analytics.screen.SpacerRow
import app.analytics.screen.formatRubles

import app.orders.ui.OrderDetails
import app.orders.ui.expandIcon
import app.orders.ui.formatPrice

import app.catalog.Addon
import app.catalog.text.AddonStrings
import app.orders.OrdersUiState
import app.orders.OrdersViewModel
import app.orders.text.OrdersStrings
import app.strings.AdminStrings
import app.strings.MenuStrings
import app.strings.ShiftStrings
import app.viewmodel.AdminViewModel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.material.icons.filled.GridView
import androidx.compose.material.icons.filled.Label
import androidx.compose.material.icons.filled.Place
import androidx.compose.material.icons.filled.QrCode
import androidx.compose.material.icons.filled.ReceiptLong
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.RestaurantMenu
import androidx.compose.material.icons.filled.ViewList
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import kotlin.jvm.internal.Lambda

/** Composable content slots of several screens; [slot] picks the one that runs. */
@Suppress("UNCHECKED_CAST")
class ScreenSlotLambda(
    @JvmField val args: Any?,
    @JvmField val uiState: Any?,
    @JvmField val viewModel: Any?,
    @JvmField val slot: Int,
) : Lambda<Unit>(3), Function3<Any?, Composer, Int, Unit> {

    /**
     * Shift toolbar form: strings go to args and the tab state to uiState, and slot is fixed at 7,
     * whose branch reads uiState as a MutableState<Boolean> list-mode flag.
     */
    constructor(viewModel: AdminViewModel, tabState: MutableState<*>, strings: ShiftStrings) :
        this(strings, tabState, viewModel, 7)

    /**
     * Orders form: slot 9 has no branch of its own, so it reaches the else branch, which reads
     * uiState through State<OrdersUiState>.
     */
    constructor(strings: OrdersStrings, viewModel: OrdersViewModel, state: MutableState<*>) :
        this(strings, state, viewModel, 9)

    /**
     * Swaps the first two parameters so that strings lands in args and uiState in uiState; the
     * caller supplies the slot.
     */
    constructor(uiState: Any?, strings: MenuStrings, viewModel: Any?, slot: Int) :
        this(strings, uiState, viewModel, slot)

    /**
     * p1 is the layout scope, which slots 1 and 5 cast to RowScope and the other slots ignore; p2
     * and p3 are the composer and change flags handed on unchanged.
     */
    override operator fun invoke(p1: Any?, p2: Composer, p3: Int) {
        // Runs the composable slot body with the caller's composer and change flags.
        val body: @Composable (Any?) -> Unit = { scope -> Content(scope) }
        (body as androidx.compose.runtime.internal.ComposableLambda).invoke(p1, p2, p3)
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun Content(scope: Any?) {
        // Every branch casts the fields without checking, so a field whose type does not match the
        // chosen slot throws ClassCastException during composition.
        when (slot) {
            // A chip counts as selected when the language state equals its code; a click only
            // calls setLanguage and never writes the state here, so the highlight moves only once
            // that state changes.
            0 -> {
                val strings = args as MenuStrings
                val language = uiState as State<String>
                val adminViewModel = viewModel as AdminViewModel
                Column(Modifier.padding(16.dp)) {
                    Text(strings.languageTitle, fontWeight = FontWeight.SemiBold)
                    SpacerRow(Modifier.height(8.dp))
                    Row {
                        // A fixed list of three code and label pairs; for example, a state of "ru"
                        // selects the second chip, whose test tag is "lang-ru".
                        listOf(
                            "en" to "English",
                            "ru" to "Русский",
                            "ka" to "ქართული",
                        ).forEach { (code, label) ->
                            FilterChip(
                                selected = language.value == code,
                                onClick = { adminViewModel.setLanguage(code) },
                                label = { Text(label) },
                                modifier = Modifier
                                    .padding(end = 6.dp)
                                    .testTag("lang-$code"),
                            )
                        }
                    }
                }
            }
            // NavigationBarItem is an extension on RowScope, so this slot needs a RowScope as p1.
            1 -> with(scope as RowScope) {
                val strings = args as MenuStrings
                val tab = uiState as MutableState<ScreenTab>
                val adminViewModel = viewModel as AdminViewModel
                // remember with no keys keeps the click lambda built on first composition, so the
                // Menu and Orders items keep writing to the tab state captured at that point;
                // neither of them calls onTabOpened.
                NavigationBarItem(
                    selected = tab.value == ScreenTab.Menu,
                    onClick = remember { { tab.value = ScreenTab.Menu } },
                    icon = { Icon(Icons.Filled.RestaurantMenu, null) },
                    modifier = Modifier.testTag("nav-menu"),
                    label = { Text(strings.navMenu) },
                )
                // The Labels, Codes, Locations and Account items set the tab first and then report
                // the same tab to onTabOpened.
                NavigationBarItem(
                    selected = tab.value == ScreenTab.Labels,
                    onClick = {
                        tab.value = ScreenTab.Labels
                        adminViewModel.onTabOpened(ScreenTab.Labels)
                    },
                    icon = { Icon(Icons.Filled.Label, null) },
                    modifier = Modifier.testTag("nav-labels"),
                    label = { Text(strings.navLabels) },
                )
                NavigationBarItem(
                    selected = tab.value == ScreenTab.Codes,
                    onClick = {
                        tab.value = ScreenTab.Codes
                        adminViewModel.onTabOpened(ScreenTab.Codes)
                    },
                    icon = { Icon(Icons.Filled.QrCode, null) },
                    modifier = Modifier.testTag("nav-codes"),
                    label = { Text(strings.navCodes) },
                )
                NavigationBarItem(
                    selected = tab.value == ScreenTab.Locations,
                    onClick = {
                        tab.value = ScreenTab.Locations
                        adminViewModel.onTabOpened(ScreenTab.Locations)
                    },
                    icon = { Icon(Icons.Filled.Place, null) },
                    modifier = Modifier.testTag("nav-locations"),
                    label = { Text(strings.navLocations) },
                )
                NavigationBarItem(
                    selected = tab.value == ScreenTab.Orders,
                    onClick = remember { { tab.value = ScreenTab.Orders } },
                    icon = { Icon(Icons.Filled.ReceiptLong, null) },
                    modifier = Modifier.testTag("nav-orders"),
                    label = { Text(strings.navOrders) },
                )
                NavigationBarItem(
                    selected = tab.value == ScreenTab.Account,
                    onClick = {
                        tab.value = ScreenTab.Account
                        adminViewModel.onTabOpened(ScreenTab.Account)
                    },
                    icon = { Icon(Icons.Filled.AccountCircle, null) },
                    modifier = Modifier.testTag("nav-account"),
                    label = { Text(strings.navAccount) },
                )
            }
            // Hands the finance state to AnalyticsContent with a bound reference to
            // setFinancePeriod, so period changes go straight to the view model.
            2 -> {
                AnalyticsContent(
                    args as AdminStrings,
                    uiState as FinanceState,
                    (viewModel as AdminViewModel)::setFinancePeriod,
                )
            }
            // args holds code and label pairs and viewModel holds the current code; for example,
            // "en" shows "English", while a code missing from the list shows languageLabel.
            3 -> {
                val languages = args as List<Pair<String, String>>
                val code = viewModel as String
                Text(
                    languages.firstOrNull { it.first == code }?.second
                        ?: (uiState as AdminStrings).languageLabel,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                // The expand icon follows the text in the caller's layout.
                Icon(expandIcon(), null)
            }
            // Stat card: args is the caption, uiState is the value text and viewModel is an
            // optional percentage change; a null change hides the third line.
            4 -> {
                val change = viewModel as Double?
                Column(
                    Modifier.padding(10.dp),
                    verticalArrangement = Arrangement.spacedBy(2.dp),
                ) {
                    Text(
                        args as String,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelMedium,
                    )
                    Text(
                        uiState as String,
                        fontWeight = FontWeight.Medium,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                        style = MaterialTheme.typography.titleMedium,
                    )
                    change?.let {
                        // Only zero and positive values get "+" added here, so 3.5 renders as "+"
                        // + formatRubles(3.5) + " %"; the color uses the same test, so 0.0 takes
                        // the positive color.
                        val sign: String = if (it >= 0.0) "+" else ""
                        Text(
                            sign + it.formatRubles() + " %",
                            color = if (it >= 0.0) Color(0xFF15803D) else Color(0xFFB91C1C),
                            style = MaterialTheme.typography.labelSmall,
                        )
                    }
                }
            }
            // The label takes the remaining width through weight(1f); if no location id matches
            // the selected id, it shows selectLocation instead.
            5 -> with(scope as RowScope) {
                val locations = uiState as List<LocationInfo>
                val selectedId = viewModel as MutableState<String>
                Text(
                    locations.firstOrNull { it.id == selectedId.value }?.name
                        ?: (args as MenuStrings).selectLocation,
                    modifier = Modifier.weight(1f),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            // The icon and a 6 dp spacer always come before the text.
            6 -> {
                Icon(Icons.Filled.AutoAwesome, null)
                SpacerRow(Modifier.width(6.dp))
                val strings = args as MenuStrings
                // The listening state takes priority; otherwise a note that is not null and not
                // blank shows aiRetry, and a null, empty or whitespace-only note shows aiStart.
                val text: String = if ((uiState as MutableState<Boolean>).value) {
                    strings.listening
                } else {
                    val note = (viewModel as MutableState<CartItem>).value.note
                    if (!note.isNullOrBlank()) strings.aiRetry else strings.aiStart
                }
                Text(text)
            }
            7 -> {
                // The toggle passes the MutableState itself to toggleShiftView; the icon shows
                // GridView while the flag is true and ViewList while it is false, with switchView
                // as its content description.
                val listMode = uiState as MutableState<Boolean>
                val adminViewModel = viewModel as AdminViewModel
                val strings = args as ShiftStrings
                IconButton(
                    onClick = { adminViewModel.toggleShiftView(listMode) },
                    modifier = Modifier.testTag("shift-view-toggle"),
                ) {
                    Icon(
                        if (listMode.value) Icons.Filled.GridView else Icons.Filled.ViewList,
                        strings.switchView,
                    )
                }
                // Refresh only calls refreshShifts; no state is read or changed here.
                IconButton(
                    onClick = { adminViewModel.refreshShifts() },
                    modifier = Modifier.testTag("shift-refresh"),
                ) {
                    Icon(Icons.Filled.Refresh, strings.refresh)
                }
            }
            // The uiState string is passed to formatPrice as its second argument, and the result
            // is wrapped as "+" plus the price, a space and the currency.
            8 -> {
                Text(
                    "+" + formatPrice((args as Addon).price, uiState as String) + " " + (viewModel as AddonStrings).currency,
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.labelMedium,
                )
            }
            else -> {
                // Handles every slot outside 0 to 8, including 9 from the orders constructor; it
                // reads the orders state once per composition and calls closeDetails from the
                // close callback.
                val ordersViewModel = viewModel as OrdersViewModel
                OrderDetails(
                    (uiState as State<OrdersUiState>).value,
                    args as OrdersStrings,
                    ordersViewModel,
                    { ordersViewModel.closeDetails() },
                )
            }
        }
    }
}
