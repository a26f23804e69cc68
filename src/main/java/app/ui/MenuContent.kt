/*
 * Implements a three-argument callback that either lists locations as menu entries or lays out the
 * body of whichever tab is selected. The mode given at construction picks the branch. Modes 0 and
 * 1 read itemsState as a list of LocationInfo and emit one entry per item; each entry gets a
 * LocationItemClick that holds the shared viewModel and tabState. Any other mode reads tabState as
 * a FileStore, draws the matching tab screen and then a voice bar. In every branch, p2 must be a
 * p0.p_2 and p3 a Number of change flags that is tested against a bit mask.
 */
package app.ui

import app.analytics.screen.AccountScreens
import app.analytics.screen.CodeUi
import app.analytics.screen.ItemComposables
import app.analytics.screen.LabelScreens
import app.analytics.screen.LocationScreens
import app.analytics.screen.OrderScreens
import app.cart2.AppRepository
import app.menu.LocationInfo
import app.menu2.FileStore
import app.orders.ui.VoiceComposables
import app.remote.ComposeRuntime
import app.voice.VoiceController
import a0.V_2
import n0.O1_2

// mode 0 and 1 fill a dropdown menu with items; any other mode draws the selected tab.
class MenuContent private constructor(
    @JvmField val mode: Int,
    @JvmField val viewModel: AppRepository,
    @JvmField val tabState: p0.U_2,
    @JvmField val itemsState: p0.N0_2,
) : j9.f_2 {

    /**
     * Fixes mode to 2, so instances built this way always take the tab-drawing branch in invoke.
     */
    constructor(viewModel: AppRepository, tabState: p0.U_2, itemsState: p0.U_2) :
        this(2, viewModel, tabState, itemsState)

    /**
     * The parameter order differs from the primary constructor, but mode is passed through
     * unchanged, so callers choose 0 or 1 for a dropdown branch.
     */
    constructor(itemsState: p0.U_2, viewModel: AppRepository, tabState: p0.U_2, mode: Int) :
        this(mode, viewModel, tabState, itemsState)

    /**
     * p1 is read only in the tab branch. Wrong argument types fail with a ClassCastException at
     * the casts.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (mode) {
            0 -> {
                val composer = p2 as p0.p_2
                val changed = (p3 as Number).toInt()
                // 0x51 keeps bits 1, 16 and 64. For example, changed = 16 gives 16, so the items
                // are drawn only if composer.G() is false. changed = 17 gives 17, so the items are
                // always drawn.
                if ((changed and 0x51) == 16 && composer.G()) {
                    composer.U()
                } else {
                    val formatter = DateFormats.formatter
                    // This is an unchecked cast. An empty list emits no entries.
                    for (item in itemsState.value as List<LocationInfo>) {
                        // Each mode uses its own integer key here and passes its index to
                        // LocationItemText, so the two dropdowns do not share an entry.
                        val itemText = x0.f_2.b(composer, 833573500, LocationItemText(item, 0))
                        // The click handler receives the same index as the text, along with the
                        // shared viewModel and tabState.
                        val onClick = LocationItemClick(viewModel, item, tabState, 0)
                        O1_2.d(itemText, onClick, null, null, null, false, null, null, null, composer, 6, 508)
                    }
                }
            }
            1 -> {
                val composer = p2 as p0.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.G()) {
                    composer.U()
                } else {
                    for (item in itemsState.value as List<LocationInfo>) {
                        val itemText = x0.f_2.b(composer, -667417393, LocationItemText(item, 1))
                        val onClick = LocationItemClick(viewModel, item, tabState, 1)
                        O1_2.d(itemText, onClick, null, null, null, false, null, null, null, composer, 6, 508)
                    }
                }
            }
            else -> {
                val paddingValues = p1 as V_2
                val composer = p2 as p0.p_2
                val changed = (p3 as Number).toInt()
                // Record whether the padding argument changed when the caller did not say so.
                val dirty = if ((changed and 0xE) == 0) changed or (if (composer.g(paddingValues)) 4 else 2) else changed
                // 0x5B keeps bits 1, 2, 8, 16 and 64. For example, dirty = 18 gives 18, which
                // equals 0x12, so drawing depends on composer.G(). dirty = 20 gives 16, so drawing
                // always happens.
                if ((dirty and 0x5B) != 0x12 || !composer.G()) {
                    val mod = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.c, paddingValues)
                    composer.Z(733328855)
                    val col = a0.p_2.c(B0.b_2.H, false, composer)
                    composer.Z(-1323940314)
                    val density = composer.P
                    val layoutDirection = composer.p()
                    val layoutNode = V0.j_2.b
                    val materializedModifier = T0.a0_2.i(mod)
                    val appliedComposer = composer.a
                    // If composer.a is not a p0.d_2, p0.q_2.E() runs and an exception is thrown,
                    // so nothing further is laid out.
                    if (appliedComposer !is p0.d_2) {
                        p0.q_2.E()
                        throw NullPointerException()
                    }
                    composer.c0()
                    // composer.O decides whether layoutNode is passed to composer.o or composer.o0
                    // is called.
                    if (composer.O) {
                        composer.o(layoutNode)
                    } else {
                        composer.o0()
                    }
                    p0.q_2.Q(V0.j_2.f, col, composer)
                    p0.q_2.Q(V0.j_2.e, layoutDirection, composer)
                    val composeSetTag = V0.j_2.g
                    // setKeyHash runs only when composer.O is set or density differs from
                    // composer.P().
                    if (composer.O || composer.P() != density) {
                        ComposeRuntime.setKeyHash(density, composer, density, composeSetTag)
                    }
                    ComposeRuntime.startContent(0, materializedModifier, p0.v0_2(composer), composer, 2058660585)
                    // In this branch, tabState must hold a FileStore. Each known tab calls its
                    // screen with viewModel and 0x8 between a keyed Z and t(false); any other
                    // value opens and closes an empty keyed group.
                    when (tabState.value as FileStore) {
                        FileStore.Menu -> {
                            composer.Z(-960402917)
                            ItemComposables.MenuTab(viewModel, composer, 0x8)
                            composer.t(false)
                        }
                        FileStore.Orders -> {
                            composer.Z(-960396519)
                            OrderScreens.OrdersTab(viewModel, composer, 0x8)
                            composer.t(false)
                        }
                        FileStore.Labels -> {
                            composer.Z(-960401351)
                            LabelScreens.LabelsTab(viewModel, composer, 0x8)
                            composer.t(false)
                        }
                        FileStore.Account -> {
                            composer.Z(-960394982)
                            AccountScreens.AccountTab(viewModel, composer, 0x8)
                            composer.t(false)
                        }
                        FileStore.Codes -> {
                            composer.Z(-960399874)
                            CodeUi.CodesTab(viewModel, composer, 0x8)
                            composer.t(false)
                        }
                        FileStore.Locations -> {
                            composer.Z(-960398116)
                            LocationScreens.LocationsTab(viewModel, composer, 0x8)
                            composer.t(false)
                        }
                        else -> {
                            composer.Z(292556857)
                            composer.t(false)
                        }
                    }
                    // Here itemsState.value must be a String, unlike modes 0 and 1 where it is a
                    // list.
                    VoiceComposables.VoiceBar((viewModel.speechHolderRef.value as VoiceController), itemsState.value as String, null, composer, 8)
                    // Runs after the tab screen and the voice bar, closing the node that was
                    // opened above.
                    ComposeRuntime.endNode(composer, false, true, false, false)
                } else {
                    // Reached only when the masked flags equal 0x12 and composer.G() is true.
                    composer.U()
                }
            }
        }
    }
}
