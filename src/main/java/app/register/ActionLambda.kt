/*
 * Bundles several unrelated click handlers into one () -> Unit, with the integer branch fixed at
 * construction deciding which one invoke runs. Each public constructor packs its typed arguments
 * into the same six untyped slots, and invoke casts them back for its branch. Most branches read
 * or clear Compose states, then pass a job object to AppRepository.launchAction or to a coroutine
 * scope. The file-level suppression lets the fallback branch reach PopupLayout, which Compose
 * keeps internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.register

import android.app.Activity
import android.view.KeyEvent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupLayout
import androidx.compose.ui.window.PopupProperties
import app.admin.BridgeFunction2
import app.analytics.screen.ItemComposables
import app.analytics.screen.setChecked
import app.cart2.AppRepository
import app.cart2.DetachItemJob
import app.cart2.SaveSettingCall
import app.cart2.ShopSettingsPatchSender
import app.menu.CategorySummary
import app.menu.DishSummary
import app.menu.LocationDraft
import app.menu.LocationInfo
import app.ui.PreferencesFileLambda
import java.io.Serializable
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The casts in invoke are only checked when the handler runs, so a branch given the wrong argument
 * types fails there with ClassCastException.
 */
class ActionLambda private constructor(
    private val branch: Int,
    private val host: Any?,
    private val store: Any?,
    private val state: Any?,
    private val source: Any?,
    private val callback: Any?,
) : () -> Unit {

    /**
     * Serves branches 2 and 3, which both read store as a DishSummary; the caller picks which one.
     */
    constructor(host: AppRepository, store: DishSummary, source: Any?, callback: Any?, state: MutableState<Any?>, branch: Int) :
        this(branch, host, store, state, source, callback)

    /**
     * Always branch 1: state holds the name text, source and store the two texts that get
     * uppercased, and callback the Boolean state that is reset.
     */
    constructor(host: AppRepository, state: MutableState<String>, source: MutableState<String>, store: MutableState<String>, callback: MutableState<Boolean>) :
        this(1, host, store, state, source, callback)

    /**
     * Serves branch 0, where host must be an Activity, and the fallback, where host must be a
     * PopupLayout.
     */
    constructor(host: KeyEvent.Callback?, store: Any?, state: Any?, source: Any?, callback: Serializable, branch: Int) :
        this(branch, host, store, state, source, callback)

    constructor(state: MutableState<*>, host: LocationDraft?, store: AppRepository, source: LocationInfo, callback: () -> Unit) :
        this(4, host, store, state, source, callback)

    override fun invoke() {
        when (branch) {
            0 -> {
                val activity = host as Activity? ?: return
                (state as MutableState<Any?>).value = null
                // state is cleared and source updated through setChecked before launch is called,
                // so both changes come before any work in the scope.
                setChecked(source as MutableState<Boolean>, true)
                (store as CoroutineScope).launch(
                    block = CashierSerializer(
                        callback as BridgeFunction2,
                        activity,
                        source,
                        state,
                        null,
                    ),
                )
            }
            1 -> {
                // Locale.ROOT keeps the uppercasing independent of the device locale, so " ab1 "
                // becomes "AB1" for the two codes, while the name is only trimmed.
                val name = (state as MutableState<String>).value.trim()
                val assembly = (source as MutableState<String>).value.trim().uppercase(Locale.ROOT)
                val installation = (store as MutableState<String>).value.trim().uppercase(Locale.ROOT)
                val repository = host as AppRepository
                repository.launchAction(
                    SaveSettingCall(
                        repository,
                        name,
                        assembly,
                        installation,
                        null,
                    ),
                )
                (callback as MutableState<Boolean>).value = false
            }
            2 -> {
                val summary = store as DishSummary
                val repository = host as AppRepository
                repository.launchAction(
                    DetachItemJob(
                        repository,
                        summary.dishId,
                        source as String,
                        callback as CategorySummary,
                        null,
                    ),
                )
                (state as MutableState<Any?>).value = null
            }
            3 -> {
                val summary = store as DishSummary
                // If the State in callback reads as checked, a click changes the repository
                // selection; otherwise it records which dish was picked.
                if (ItemComposables.isChecked(callback as State<Boolean>)) {
                    val id = summary.dishId
                    val repository = host as AppRepository
                    // Toggles the item in the current selection.
                    val set = repository.selectedItemIds.value.toMutableSet()
                    // add returns false when the id is already present, so that case removes it:
                    // with {5, 7} and id 7 the result is {5}, and with id 9 it is {5, 7, 9}.
                    if (!set.add(id)) set.remove(id)
                    repository.selectedItemIds.value = set
                } else {
                    // A dish with no categoryId falls back to the id of the CategorySummary in
                    // source.
                    val locationId = summary.categoryId ?: (source as CategorySummary).id
                    (state as MutableState<Any?>).value = Pair(locationId, summary.dishId)
                }
            }
            4 -> {
                // If either the draft or the LocationDraft in host is null, the handler stops and
                // nothing is launched.
                val draft = (state as MutableState<LocationDraft?>).value ?: return
                val info = host as LocationDraft? ?: return
                val repository = store as AppRepository
                repository.launchAction(
                    ShopSettingsPatchSender(
                        draft,
                        info,
                        repository,
                        (source as LocationInfo).id,
                        PreferencesFileLambda(callback as () -> Unit, 3),
                        null,
                    ),
                )
            }
            else -> {
                // Every branch other than 0 to 4 comes here; store may be null and is passed on as
                // the optional function argument.
                val summary = store as (() -> Unit)?
                (host as PopupLayout).updateParameters(
                    summary,
                    state as PopupProperties,
                    source as String,
                    callback as LayoutDirection,
                )
            }
        }
    }
}
