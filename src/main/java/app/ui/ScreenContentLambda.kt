/*
 * Runs one of many small bodies, chosen by the integer kind, over two captured values; each body
 * casts those values to the types it needs. Most bodies take a Composer and an Int of changed
 * flags and emit Compose UI: labels, buttons, chips, icons, and a column or row node. These bodies
 * skip their group when the flags and the composer allow it. The other bodies are plain callbacks:
 * they write MutableState or Ref holders, launch repository work, feed pointer changes to a
 * velocity tracker, or run subcomposition and return a MeasureResult. Kinds 12 and 22 build new
 * instances with kinds 11 and 21, so one instance can create the content lambda that another
 * instance later runs.
 */
package app.ui

import actions.StateUpdate
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ViewList
import androidx.compose.material.icons.automirrored.filled.VolumeOff
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.Stop
import androidx.compose.material.icons.filled.ViewColumn
import androidx.compose.material3.ButtonDefaults
import app.material.FloatingActionButtonKt
import app.material.IconKt
import app.material.ProgressIndicatorKt
import app.material.TextKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Constraints
import app.cart2.AuthViewModel
import auth.SetLanguage
import chips.FlagSelect
import chips.PresetToggle
import components.ActionRow
import components.StateChange
import app.analytics.screen.P7_2
import app.analytics.screen.b5_2
import app.analytics.screen.e6_2
import i18n.BoardStrings
import app.i18n.ButtonStrings
import app.i18n.EmptyState
import app.i18n.ShopLabels
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import menu.CashReport
import app.menu.CustomMenu
import app.menu.DishFlag
import app.menu.EnhancePreset
import app.menu.EnhancementPresets
import app.menu.MenuConstants
import app.i18n.PageViewModel
import n0.F0_2
import n0.G0_2
import n0.J0_2
import n0.O1_2
import app.orders.CartLine
import orders.OrderCacheEntry
import orders.OrderRepository
import app.cart.PricedItem
import app.shop.ScreenActions
import shop.ShopLabelsContent
import app.voice2.VoiceStrings
import toolbar.ToolbarState
import toolbar.VoiceRow
import voice.VoiceConfig
import voice.VoiceState

/**
 * Two-argument lambda holding two captured values; [kind] selects which
 * body runs.
 */
class ScreenContentLambda(
    val first: Any?,
    val kind: Int,
    val second: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Takes the state first but stores it in second, so callers can pass arguments in a different
     * order and the bodies still find the MutableState in second.
     */
    constructor(second: MutableState<*>, first: Any?, kind: Int) : this(first, kind, second)

    /**
     * Every body returns Unit except kinds 22 and 24, which return a MeasureResult. Any kind above
     * 28 (or below 0) falls into the final row-layout branch, which expects PaddingValues in
     * first. Each cast throws ClassCastException if the captured values or arguments do not match
     * what the chosen kind reads, so a new caller must pair each kind with the exact types that
     * body casts to.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The bare Modifier companion is the starting modifier for every layout node emitted
        // below. The Empty sentinel is compared by identity to tell whether a remembered slot has
        // not been filled yet.
        val modifier = Modifier
        val empty = Composer.Empty
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                // When the masked flags equal 2 and the composer reports it may skip, the whole
                // body is skipped. The same test opens most composable kinds below.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The text slot wraps EmptyStateContent around first. The fixed key lets the
                    // composer find the same lambda slot on every recomposition.
                    val text = composableLambda(composer, 1794426333, true, EmptyStateContent(first as EmptyState, 2))
                    // The icon comes from a shared singleton, so every caller of this kind shows
                    // the same icon.
                    val icon = ScreenSingletons.fabIcon
                    composer.startReplaceableGroup(-1349502013)
                    // The click handler is created only when the slot still holds the Empty
                    // sentinel, which happens on the first composition. It is then reused on every
                    // later recomposition because no changed() check guards it.
                    var onClick = composer.rememberedValue()
                    if (onClick === empty) {
                        onClick = StateUpdate(second as MutableState<*>, 14)
                        composer.updateRememberedValue(onClick)
                    }
                    val onClickFn = onClick as Function0<*>
                    // Each startReplaceableGroup must be closed before the next sibling call, or
                    // the composer's group stack goes out of step.
                    composer.endReplaceableGroup()
                    FloatingActionButtonKt.ExtendedFloatingActionButton(
                        text, icon, onClickFn, null, false, null, 0L, 0L, null, null,
                        composer, 438, 1016,
                    )
                }
                return Unit
            }
            1 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 1 passes first as the click callback to O1_2.p and passes the labels
                    // content as its last composable argument.
                    val content = composableLambda(composer, 691690610, true, ShopLabelsContent(second as ShopLabels, 1))
                    O1_2.p(
                        first as Function0<*>, null, false, null, null, null, null, null, null, content,
                        composer, 805306368, 510,
                    )
                }
                return Unit
            }
            2 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(-483455358)
                    // The measure policy is built from Arrangement.Top and Alignment.Start. The
                    // steps after it emit one layout node that holds two O1_2.m calls with a
                    // P7_2.a call between them.
                    val measurePolicy = a0.t_2.a(Arrangement.Top, Alignment.Start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val factory = ComposeUiNode.Constructor
                    val materialized = modifierMaterializerOf(modifier) as ComposableLambda
                    // The node is emitted only against an Applier. If the composer's applier is
                    // not one, invalidApplier is called first.
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startNode()
                    // On the first composition the node is created from the factory. On later
                    // passes the existing node is reused and only updated.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy and the resolved composition locals are pushed into the
                    // node on every pass. Updater applies a value only when it differs from the
                    // one already set.
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The compound key hash is stored in a remembered slot. It is applied to the
                    // node only when the node is new or the hash changed, so an unchanged hash
                    // causes no node update.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, setKeyHash)
                    }
                    // The modifier is materialized into the node before the children are composed.
                    materialized.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    composer.startReplaceableGroup(-1289373954)
                    val actions = first as Function1<*, *>
                    // The handler is rebuilt whenever the actions instance changes, as well as on
                    // first composition. This keeps the handler pointed at the current
                    // ScreenActions.
                    val invalidate = composer.changed(actions)
                    var onClickLambda = composer.rememberedValue()
                    if (invalidate || onClickLambda === empty) {
                        onClickLambda = ButtonClick(5, actions as ScreenActions)
                        composer.updateRememberedValue(onClickLambda)
                    }
                    val onClickFn = onClickLambda as Function0<*>
                    composer.endReplaceableGroup()
                    val labels = second as ShopLabels
                    // The first button gets the remembered handler (ButtonClick kind 5) and labels
                    // content variant 2. The c_2.d call with 1.0f is applied to its modifier.
                    O1_2.m(
                        onClickFn, c_2.d(modifier, 1.0f), false, null, null, null, null, null, null,
                        composableLambda(composer, 1988622020, true, ShopLabelsContent(labels, 2)),
                        composer, 805306416, 508,
                    )
                    // This call sits between the two buttons and takes the base modifier passed
                    // through c_2.f with 8f.
                    P7_2.a(c_2.f(modifier, 8f), composer)
                    // The second handler has its own group key and slot. Its ButtonClick kind 6 is
                    // therefore remembered separately from the first handler and is invalidated by
                    // the same actions check.
                    composer.startReplaceableGroup(-1289368738)
                    val clearInvalidate = composer.changed(actions)
                    var clearOnClickLambda = composer.rememberedValue()
                    if (clearInvalidate || clearOnClickLambda === empty) {
                        clearOnClickLambda = ButtonClick(6, actions as ScreenActions)
                        composer.updateRememberedValue(clearOnClickLambda)
                    }
                    val clearOnClickFn = clearOnClickLambda as Function0<*>
                    composer.endReplaceableGroup()
                    O1_2.m(
                        clearOnClickFn, c_2.d(modifier, 1.0f), false, null, null, null, null, null, null,
                        composableLambda(composer, -785328595, true, ShopLabelsContent(labels, 3)),
                        composer, 805306416, 508,
                    )
                    // The groups close in reverse order of opening: the content group, then the
                    // node, then the two groups opened before startNode.
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                }
                return Unit
            }
            3 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // b5_2.c reads a Boolean from the captured state, and that Boolean picks one
                    // of the two fixed-scanner labels. Both label texts come from first.
                    val fixedFlag = b5_2.c(second as MutableState<*>)
                    val labels = first as ShopLabels
                    TextKt.Text(
                        if (fixedFlag) labels.fixedScannerModeOn else labels.fixedScannerModeOff,
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070,
                    )
                }
                return Unit
            }
            4 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The price is formatted with two decimals in the default locale, followed by
                    // a space and the suffix in second. For example, price 12.5 and suffix "pcs"
                    // give "12.50 pcs". Under a locale that uses a comma as the decimal separator,
                    // the result is "12,50 pcs".
                    TextKt.Text(
                        "%.2f".format((first as PricedItem).price) + " " + (second as String),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070,
                    )
                }
                return Unit
            }
            5 -> {
                // Kind 5 is a plain callback, not a composable. It writes the name into second and
                // the translations map into first, in that order, with no check on either value.
                val safeName = p1 as String
                val safeTranslations = p2 as Map<*, *>
                (second as MutableState<String>).value = safeName
                (first as MutableState<Map<*, *>>).value = safeTranslations
                return Unit
            }
            6 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val menu = first as CustomMenu
                    // The menu name, the String in second and the menu's name translations go to
                    // android.support.v4.media.session.a_2.a. Its result is the text shown.
                    val name = android.support.v4.media.session.a_2.a(
                        menu.name,
                        second as String,
                        menu.nameTranslations,
                    )
                    // An empty or whitespace-only result shows an em dash, so the row never
                    // renders blank.
                    TextKt.Text(
                        if (name.isBlank()) "\u2014" else name,
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070,
                    )
                }
                return Unit
            }
            7 -> {
                val name = p1 as String
                val translations = p2 as Map<*, *>
                val viewModel = first as AuthViewModel
                // SetLanguage gets the view model, name and translations and goes through
                // launchAction. The captured Boolean state is set to false as soon as launchAction
                // returns, without waiting for the action to finish.
                viewModel.launchAction(SetLanguage(viewModel, name, translations, null))
                (second as MutableState<Boolean>).value = false
                return Unit
            }
            8 -> {
                val lineId = p1 as String
                val ws = p2 as String
                val repository = first as OrderRepository
                val line = second as CartLine
                // The callback receives the line id first and the ws string second.
                // OrderCacheEntry takes them in reverse order (ws, then lineId), after the
                // repository and the cart line.
                val task = OrderCacheEntry(repository, line, ws, lineId, null)
                // Runs in the store's coroutine scope (its signals; its `scope` is the lock), so the
                // work outlives this call and is cancelled with that scope.
                repository.signals.launch(block = task)
                return Unit
            }
            9 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val cashReport = first as CashReport
                    // The suffix is added in parentheses only when withSuffix is true. For
                    // example, label "Total" with cash suffix "cash" shows "Total (cash)".
                    // Otherwise the label alone is shown.
                    val cashSuffix = if (cashReport.withSuffix) {
                        " (${(second as ButtonStrings).cashStrings.cashSuffix})"
                    } else {
                        ""
                    }
                    TextKt.Text(
                        cashReport.label + cashSuffix,
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070,
                    )
                }
                return Unit
            }
            10 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val item = first as DishFlag
                    val label = item.label
                    // The language is lowercased before matching, so "RU" selects the ru text and
                    // "Ka" selects the ka text. Any other value, including an empty one, falls
                    // back to the en text. The shown text is the flag label, a space, then the
                    // chosen text.
                    val lang = (second as AuthViewModel).language().lowercase()
                    val text = when (lang) {
                        "ru" -> item.ru
                        "ka" -> item.ka
                        else -> item.en
                    }
                    TextKt.Text(
                        "$label $text",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070,
                    )
                }
                return Unit
            }
            11 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val preset = first as EnhancePreset
                    val icon = preset.icon
                    // Uses the same language fallback as the dish flag labels: anything other than ru
                    // or ka shows English.
                    val lang = (second as AuthViewModel).language().lowercase()
                    val text = when (lang) {
                        "ru" -> preset.textRu
                        "ka" -> preset.textKa
                        else -> preset.textEn
                    }
                    TextKt.Text(
                        "$icon $text",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070,
                    )
                }
                return Unit
            }
            12 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // One chip is emitted per preset in EnhancementPresets.all, in list order.
                    // Each chip is selected when the captured id set contains that preset's id.
                    for (preset in EnhancementPresets.all as List<EnhancePreset>) {
                        val presetId = preset.presetId
                        val selectedIds = first as z0.q_2
                        val enabled = selectedIds.contains(presetId)
                        // The same group key is used on each pass through the loop. The composer
                        // tells the chips apart by their position, so reordering the preset list
                        // moves the remembered handlers with it.
                        composer.startReplaceableGroup(167211208)
                        // The non-short-circuit `or` makes both changed() calls run every time.
                        // Each call consumes a slot, so replacing it with `||` would skip a slot
                        // read whenever the first value changed and would misalign the slot table.
                        val invalidate = composer.changed(enabled) or composer.changed(preset)
                        var onClick = composer.rememberedValue()
                        if (invalidate || onClick === empty) {
                            // The toggle captures the current enabled value, the id set and the
                            // preset. It is rebuilt whenever enabled or the preset changes, so a
                            // click always acts on the state that was shown.
                            onClick = PresetToggle(enabled, selectedIds, preset, 0)
                            composer.updateRememberedValue(onClick)
                        }
                        val onClickFn = onClick as Function0<*>
                        composer.endReplaceableGroup()
                        // Each chip label is a kind 11 instance of this class, holding the preset
                        // and the AuthViewModel, so the label follows the same language choice as
                        // kind 11.
                        F0_2.c(
                            enabled,
                            onClickFn,
                            composableLambda(
                                composer,
                                -397823695,
                                true,
                                ScreenContentLambda(preset, 11, second as AuthViewModel),
                            ),
                            a_2.l(Modifier, 0.0f, 0.0f, 6f, 4f, 3),
                            false, null, null, null, null, null, null, null,
                            composer, 3456, 0, 4080,
                        )
                    }
                }
                return Unit
            }
            13 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // One chip is emitted per entry in MenuConstants.units. The captured
                    // attributes object and the select callback are re-read on each pass through
                    // the loop.
                    for (entry in MenuConstants.units as List<String>) {
                        val flag = first as app.menu.DishProductAttrs
                        // Exactly one entry is selected, namely the one equal to the stock unit.
                        // If no entry matches, none is selected.
                        val isSelected = flag.unit == entry
                        composer.startReplaceableGroup(1095747146)
                        val onSelect = second as Function1<*, *>
                        // The handler is rebuilt if the callback, the attributes object or the
                        // unit string changes. Each value is checked with the non-short-circuit
                        // `or`, so each changed() call consumes its slot on every pass.
                        val invalidate = composer.changed(onSelect) or
                            composer.changed(flag) or
                            composer.changed(entry)
                        var onClick = composer.rememberedValue()
                        if (invalidate || onClick === empty) {
                            onClick = FlagSelect(onSelect, flag, entry, 0)
                            composer.updateRememberedValue(onClick)
                        }
                        val onClickFn = onClick as Function0<*>
                        composer.endReplaceableGroup()
                        F0_2.c(
                            isSelected,
                            onClickFn,
                            composableLambda(composer, -1437187839, true, FlagLabel(entry, 17)),
                            a_2.l(Modifier, 0.0f, 0.0f, 6f, 0.0f, 11),
                            false, null, null, null, null, null, null, null,
                            composer, 3456, 0, 4080,
                        )
                    }
                }
                return Unit
            }
            14 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val translations = first as Map<*, *>
                    val key = second as String
                    // A key with no translation shows the key itself. For example, map {"tray" to
                    // "Tray"} with key "box" shows "box". A non-String value under the key fails
                    // the cast.
                    val translated = translations[key] as String?
                    TextKt.Text(
                        translated ?: key,
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070,
                    )
                }
                return Unit
            }
            15 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(-1537685519)
                    // The click handler (StateChange kind 24 over second) is remembered once, with
                    // no changed() check. Later recompositions reuse the first instance.
                    var clickLambda = composer.rememberedValue()
                    if (clickLambda === empty) {
                        clickLambda = StateChange(second as MutableState<*>, 24)
                        composer.updateRememberedValue(clickLambda)
                    }
                    val onClick = clickLambda as Function0<*>
                    composer.endReplaceableGroup()
                    // The button content is TextContent built from the String in first.
                    O1_2.p(
                        onClick, null, false, null, null, null, null, null, null,
                        composableLambda(composer, 1224430774, true, TextContent(first as String, 9)),
                        composer, 805306374, 510,
                    )
                }
                return Unit
            }
            16 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The state value must be a String. Exactly "kanban" counts as kanban mode,
                    // and any other string counts as the other mode.
                    val isKanban = (second as State<*>).value as String == "kanban"
                    val strings = first as BoardStrings
                    // Each branch has its own group key, so switching mode replaces one icon group
                    // with the other instead of reusing it. Kanban mode shows the list icon with
                    // the list label; otherwise the column icon with the column label is shown.
                    if (isKanban) {
                        composer.startReplaceableGroup(399200809)
                        IconKt.Icon(Icons.AutoMirrored.Filled.ViewList, strings.listViewLabel, null, 0L, composer, 0, 12)
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(399334450)
                        IconKt.Icon(Icons.Filled.ViewColumn, strings.columnViewLabel, null, 0L, composer, 0, 12)
                        composer.endReplaceableGroup()
                    }
                }
                return Unit
            }
            17 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The Boolean in field f of first decides whether the content in second is
                    // composed.
                    val active = (first as T0.x_2).f.value as Boolean
                    // Reusable group keyed on the active flag; inactive content is deactivated, not removed.
                    composer.startReusableGroup(207, active)
                    val activeChanged = composer.changed(active)
                    if (active) {
                        (second as Function2<Any?, Any?, Any?>).invoke(composer, 0)
                    } else {
                        composer.deactivateToEndGroup(activeChanged)
                    }
                    composer.endReusableGroup()
                }
                return Unit
            }
            18 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // n0.P_2.b receives two composable slots: a VoiceRow built from the toolbar
                    // state in first, and an ActionRow built from the callback in second.
                    n0.P_2.b(
                        composableLambda(composer, -1620465770, true, VoiceRow(first as ToolbarState, 0)),
                        null,
                        composableLambda(composer, -1014690988, true, ActionRow(second as Function0<*>, 6)),
                        null, null, null,
                        composer, 390, 122,
                    )
                }
                return Unit
            }
            19 -> {
                // Kind 19 is a drag callback. The change is added to the velocity tracker and then
                // consumed, and the packed drag offset is saved in the LongRef so the caller can
                // unpack it after the gesture.
                val change = p1 as PointerInputChange
                val dragAmount = (p2 as Offset).packedValue
                (first as VelocityTracker).addPointerInputChange(change)
                change.consume()
                (second as Ref.LongRef).element = dragAmount
                return Unit
            }
            20 -> {
                // The second argument is converted to Float and discarded, but it must still be a
                // Number.
                val available = (p1 as Number).toFloat()
                (p2 as Number).toFloat()
                val state = first as Ref.FloatRef
                val previous = state.element
                // The FloatRef holds the running total already scrolled. Only the difference is
                // passed to scrollBy, and the amount actually consumed is added back. For example,
                // with previous 30 and available 100, scrollBy(70) is called; if it consumes 50,
                // the total becomes 80.
                state.element = (second as ScrollScope).scrollBy(available - previous) + previous
                return Unit
            }
            21 -> {
                // Kind 21 runs the content in first with the scope in second as its receiver
                // argument, and passes 0 as its flags.
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (first as Function3<Any?, Any?, Any?, Any?>).invoke(second as a0.s_2, composer, 0)
                }
                return Unit
            }
            22 -> {
                val measureScope = p1 as SubcomposeMeasureScope
                val constraints = p2 as Constraints
                // The scope is built from this pass's constraints, so the content sees the current
                // constraints each time it is measured.
                val boxScope = a0.s_2(constraints, measureScope)
                // The primary constructor is used here: first is the content and second is the
                // scope, which is exactly what kind 21 reads.
                val content = ScreenContentLambda(second as ComposableLambda, 21, boxScope)
                // The slot id is always Unit, so every measure pass recomposes the same slot
                // instead of adding a new one. Its measurables are then measured by the policy in
                // first.
                val measurables = measureScope.subcompose(
                    Unit,
                    composableLambdaInstance(-1945019079, true, content),
                )
                return (first as MeasurePolicy).measure(measureScope, measurables, constraints)
            }
            23 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val factory = first as d0.v_2
                    val itemProvider = factory.b.invoke() as LazyLayoutItemProvider
                    val cached = second as d0.u_2
                    // The item key and the index cached from an earlier pass are read from the
                    // holder in second.
                    var index = cached.c
                    val itemCount = itemProvider.itemCount
                    val itemKey = cached.a
                    // The cached index may be stale; look the key up again if so.
                    if (index >= itemCount || itemProvider.getKey(index) != itemKey) {
                        // getIndex returns -1 when the key is no longer present. In that case the
                        // cached index is left unchanged and the item is deactivated below. For
                        // example, a cached index of 5 with 4 items triggers a lookup; if the key
                        // is now at 2, the cache is updated to 2.
                        index = itemProvider.getIndex(itemKey)
                        if (index != -1) {
                            cached.c = index
                        }
                    }
                    val active = index != -1
                    // The reusable group is keyed on whether the key was found. A missing item has
                    // its content deactivated rather than removed.
                    composer.startReusableGroup(207, active)
                    val activeChanged = composer.changed(active)
                    if (active) {
                        // The item is composed at the resolved index, with the key still taken
                        // from the cached holder.
                        app.orders.ui.K_2.a(itemProvider, factory.a, index, cached.a, composer, 0)
                    } else {
                        composer.deactivateToEndGroup(activeChanged)
                    }
                    composer.endReusableGroup()
                    // This call runs on every non-skipped pass, after the reusable group, whether
                    // the item is active or not.
                    p0.q_2.c(itemKey, X.F_2(9, cached), composer)
                }
                return Unit
            }
            24 -> {
                val measureScope = p1 as SubcomposeMeasureScope
                val constraints = p2 as Constraints
                val scope = d0.A_2(first as d0.v_2, measureScope)
                // The scope wraps first together with the measure scope. The function in second
                // must return a MeasureResult, or the cast fails.
                return (second as Function2<Any?, Any?, Any?>).invoke(scope, constraints) as MeasureResult
            }
            25 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(15454635)
                    // The returned holder is cast to y0.f_2 inside its own replaceable group.
                    val holder = e6_2.c(arrayOf<Any>(), y0.f_2.d, null, y0.g_2.L, composer, 4) as y0.f_2
                    // The saveable state registry is re-read on every pass and written into the
                    // holder. It may be null when no registry is provided.
                    holder.c = composer.consume(LocalSaveableStateRegistry) as SaveableStateRegistry?
                    composer.endReplaceableGroup()
                    val lazyHolder = first as d0.O_2
                    // The holder is written into the state in field b during composition, before
                    // the content in second runs with the lazy holder and flags 8.
                    lazyHolder.b.value = holder
                    (second as Function3<Any?, Any?, Any?, Any?>).invoke(lazyHolder, composer, 8)
                }
                return Unit
            }
            // Kinds 26 and 27 are moved into helper methods, which follow the same skip logic.
            26 -> return renderMicButton(p1, p2)
            27 -> return renderVolumeIcon(p1, p2)
            28 -> {
                val offset = (p1 as Number).toFloat()
                val velocity = (p2 as Number).toFloat()
                // Kind 28 takes the offset and velocity as Numbers. It passes each to e on fields
                // h and i of the state in first, then records the offset in the FloatRef.
                val state = (first as n0.A_2).a
                (state.h as p0.Y).e(offset)
                (state.i as p0.Y).e(velocity)
                (second as Ref.FloatRef).element = offset
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                // This body masks the flags with 3 rather than 0xb before comparing with 2.
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // defaultMinSize is applied outside the padding from first, so the minimum
                    // width and height cover the padded area, not only the content.
                    val rowModifier = modifier
                        .defaultMinSize(ButtonDefaults.MinWidth, ButtonDefaults.MinHeight)
                        .padding(first as PaddingValues)
                    val horizontalArrangement = Arrangement.Center
                    val verticalAlignment = Alignment.CenterVertically
                    composer.startReplaceableGroup(693286680)
                    // The measure policy comes from centered horizontal arrangement and vertical
                    // centering. The node is then emitted with the same create-or-reuse steps as
                    // kind 2.
                    val measurePolicy = a0.c0_2.a(horizontalArrangement, verticalAlignment, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val factory = ComposeUiNode.Constructor
                    val materialized = modifierMaterializerOf(rowModifier) as ComposableLambda
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, setKeyHash)
                    }
                    materialized.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                    // The row content in second runs with RowScopeInstance as its receiver
                    // argument and flags 6.
                    composer.startReplaceableGroup(2058660585)
                    (second as Function3<Any?, Any?, Any?, Any?>).invoke(RowScopeInstance, composer, 6)
                    // The groups close in reverse order: the content group, then the node, then
                    // the two groups opened before startNode.
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                }
                return Unit
            }
        }
    }

    /**
     * Shows a small progress indicator while processing, a stop icon while listening, and a mic
     * icon in every other state. The String in second is the content description; it is cast only
     * in the two icon branches, so a non-String value fails only there.
     */
    private fun renderMicButton(p1: Any?, p2: Any?): Any? {
        val description = second
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            when (first as VoiceState) {
                VoiceState.Processing -> {
                    composer.startReplaceableGroup(78231530)
                    // The indicator's modifier is c_2.m applied with 22f. Its color value is field
                    // b of the G0_2 value read from the J0_2.a composition local, and 2f is passed
                    // as the next argument.
                    ProgressIndicatorKt.CircularProgressIndicator(
                        c_2.m(Modifier, 22f),
                        (composer.consume(J0_2.a) as G0_2).b,
                        2f,
                        0L,
                        0,
                        composer,
                        390,
                        24,
                    )
                    composer.endReplaceableGroup()
                }
                VoiceState.Listening -> {
                    composer.startReplaceableGroup(-1798584727)
                    IconKt.Icon(Icons.Filled.Stop, description as String, null, 0L, composer, 0, 12)
                    composer.endReplaceableGroup()
                }
                else -> {
                    composer.startReplaceableGroup(-1798582680)
                    IconKt.Icon(Icons.Filled.Mic, description as String, null, 0L, composer, 0, 12)
                    composer.endReplaceableGroup()
                }
            }
        }
        return Unit
    }

    /**
     * Shows the volume-up icon and the "on" description when the config in first is enabled.
     * Otherwise it shows the volume-off icon and the "off" description, both descriptions taken
     * from the VoiceStrings in second.
     */
    private fun renderVolumeIcon(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val config = first as VoiceConfig
            val icon = if (config.enabled) {
                Icons.AutoMirrored.Filled.VolumeUp
            } else {
                Icons.AutoMirrored.Filled.VolumeOff
            }
            val enabled = config.enabled
            val strings = second as VoiceStrings
            IconKt.Icon(
                icon,
                if (enabled) strings.on else strings.off,
                null,
                0L,
                composer,
                0,
                12,
            )
        }
        return Unit
    }
}
