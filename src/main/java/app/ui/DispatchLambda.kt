/*
 * Bundles ten composable bodies and a fallback into one three-argument function object, and caseId
 * picks which body runs on each invoke. The four capture fields hold whatever a given body needs.
 * Each branch casts them and the call arguments to the types that body expects, so a mismatch
 * surfaces as a ClassCastException at invoke time. Most branches take a scope, the Composer and a
 * changed-flags Int, skip when the flags and composer.skipping allow, and otherwise emit UI
 * through the composer; the body for caseId 9 returns a Modifier instead. Every start call on the
 * composer is paired with an end call inside the same branch, and that nesting must be kept when
 * editing.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.components.DrawContentLambda
import app.components.ListContent
import app.components.SelectionAction
import app.editor.EditorLabels
import app.editor.EditorModel
import app.editor.EditorToolbar
import app.editor.ToolbarIcon
import app.labels.StringLabel
import app.menus.MenuAction
import app.menus.MenuLabel
import app.menus.OptionLabel
import app.model.MenuOption
import app.model.TaskItem
import app.pickers.PickerLabel
import app.state.PlannerUiState
import app.strings.AppStrings
import app.strings.FilterStrings
import app.strings.PlannerStrings
import app.strings.SheetStrings
import app.tasks.TaskMenuAction
import app.viewmodel.PlannerViewModel
import kotlin.jvm.internal.Lambda

/** Several composable lambda bodies in one class; [caseId] selects the body that runs. */
class DispatchLambda(
    val firstCapture: Any?,
    val secondCapture: Any?,
    val thirdCapture: Any?,
    val fourthCapture: Any?,
    val caseId: Int
) : Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {

    /**
     * Builds the body for caseId 7 and reorders the arguments: itemProviderState becomes
     * secondCapture, modifier becomes thirdCapture and measurePolicy becomes fourthCapture. That
     * is the order branch 7 reads them in, so the call-site argument order differs from the field
     * order.
     */
    constructor(
        prefetchState: A4.i_2?,
        modifier: Modifier,
        measurePolicy: Function2<*, *, *>,
        itemProviderState: p0.U_2
    ) : this(prefetchState, itemProviderState, modifier, measurePolicy, 7)

    /**
     * Builds the body for caseId 3 and swaps the two states: secondState is stored in thirdCapture
     * and firstState in fourthCapture. Branch 3 reads fourthCapture as firstState and thirdCapture
     * as secondState, so the pair reaches SelectionAction in its original order. Changing only one
     * side of this would swap them.
     */
    constructor(
        options: List<*>,
        strings: AppStrings,
        firstState: p0.U_2,
        secondState: p0.U_2
    ) : this(options, strings, secondState, firstState, 3)

    /**
     * The meaning of the three untyped arguments depends on caseId. For most branches they are a
     * scope or modifier, the Composer and a changed-flags Int. The result is Unit, except for
     * caseId 9, which returns a Modifier.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // Any caseId outside 0 through 9, negative values included, falls through to the else
        // branch.
        return when (caseId) {
            0 -> {
                val pad = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // If the caller left the bits in 0xe unset, they are filled from
                // composer.changed(pad): 4 when it reports a change, 2 otherwise. Example: changed
                // = 0 with pad unchanged gives dirty = 2.
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(pad)) 4 else 2) else changed
                // Skips only when dirty masked with 0x5b equals 18 and the composer is skipping.
                // Example: changed = 16 with pad unchanged gives dirty = 18, and 18 and 0x5b is
                // 18, so it skips. With dirty = 2 the mask gives 2 and the body runs.
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The same fillMaxSize modifier is reused later for the loading box, so the
                    // box gets no padding while the column does.
                    val fillMaxSize = Modifier.fillMaxSize()
                    val columnModifier = fillMaxSize.padding(pad)
                    composer.startReplaceableGroup(-483455358)
                    val columnPolicy = a0.t_2.a(a0.k.c, B0.b_2.j0, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val nodeFactory = ComposeUiNode.Constructor
                    val columnMaterializer = modifierMaterializerOf(columnModifier)
                    // Computed once here and reused for the nested box below; invalidApplier is
                    // called whenever the applier is not an Applier.
                    val validApplier = composer.applier is Applier<*>
                    if (!validApplier) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    // A node is created only on first insertion and reused on recomposition, so
                    // the updaters below must run in both paths.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The composite key hash is written and applied only on insertion or when the
                    // remembered hash differs, so an unchanged hash is not reapplied.
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        composer.updateRememberedValue(columnHash)
                        composer.apply(columnHash, setCompositeKeyHash)
                    }
                    // Applies the column modifier to the node before its children are emitted. The
                    // replaceable group opened next holds the children and is closed just before
                    // endNode.
                    columnMaterializer.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    // secondCapture is read as state here and, through a cast, passed as the
                    // holder to the actions, so it must implement both types.
                    val uiState = secondCapture as p0.N0_2
                    val date = (uiState.value as PlannerUiState).date
                    val strings = firstCapture as PlannerStrings
                    val headerText = strings.headerText
                    val stateHolder = uiState as p0.U_2
                    val viewModel = thirdCapture as PlannerViewModel
                    // Passes three callbacks: two PlannerStateAction instances that differ only in
                    // their last argument (0 and 1), and a PlannerAction with 0. The trailing 8 is
                    // forwarded as the changed flags.
                    PlannerComponents.DateHeader(
                        date,
                        headerText,
                        PlannerStateAction(viewModel, stateHolder, 0),
                        PlannerStateAction(viewModel, stateHolder, 1),
                        PlannerAction(viewModel, 0),
                        composer,
                        8
                    )
                    // The loading box replaces the list only while the state reports loading and
                    // has no items, so a reload with items present keeps showing the list.
                    // uiState.value is read on each check, so every read sees the current state.
                    if ((uiState.value as PlannerUiState).isLoading && (uiState.value as PlannerUiState).items.isEmpty()) {
                        composer.startReplaceableGroup(1582407366)
                        val boxAlignment = B0.b_2.Q
                        composer.startReplaceableGroup(733328855)
                        val boxPolicy = a0.p_2.c(boxAlignment, false, composer)
                        composer.startReplaceableGroup(-1323940314)
                        val boxHash = composer.compoundKeyHash
                        val boxLocals = composer.currentCompositionLocalMap
                        // The box uses fillMaxSize without the padding, so it spans the whole
                        // area. Its only content is the n0.N3_2.a call below.
                        val boxMaterializer = modifierMaterializerOf(fillMaxSize)
                        if (!validApplier) {
                            invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
                        Updater<ComposeUiNode>(composer).set(boxLocals, setLocals)
                        if (composer.inserting || composer.rememberedValue() != boxHash) {
                            composer.updateRememberedValue(boxHash)
                            composer.apply(boxHash, setCompositeKeyHash)
                        }
                        boxMaterializer.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                        composer.startReplaceableGroup(2058660585)
                        n0.N3_2.a(null, 0L, 0.0f, 0L, 0, composer, 0, 31)
                        // Closes, in reverse order, the content group, the box node and the three
                        // groups opened for the box; the 1582407366 group is closed last.
                        composer.endReplaceableGroup()
                        composer.endNode()
                        composer.endReplaceableGroup()
                        composer.endReplaceableGroup()
                        composer.endReplaceableGroup()
                    } else {
                        // Each side of the if opens its own group with a distinct key, so the
                        // composer can tell loading content from list content when the condition
                        // flips.
                        composer.startReplaceableGroup(1582521167)
                        val state = uiState.value as PlannerUiState
                        composer.startReplaceableGroup(1297977183)
                        // The click handler is remembered without keys. It is built from
                        // fourthCapture once, on first composition, and kept afterwards even if
                        // fourthCapture later refers to a different state.
                        var onItemClick = composer.rememberedValue()
                        if (onItemClick === Composer.Empty) {
                            val selectionState = fourthCapture as p0.U_2
                            onItemClick = StateUpdate(selectionState, 0)
                            composer.updateRememberedValue(onItemClick)
                        }
                        val onItemClickAction = onItemClick as Function1<*, *>
                        composer.endReplaceableGroup()
                        // Passes the single value read into state rather than rereading uiState,
                        // so the list works from one value in this composition; 392 is forwarded
                        // as changed flags.
                        PlannerComponents.ItemList(state, strings, onItemClickAction, composer, 392)
                        composer.endReplaceableGroup()
                    }
                    // These four calls close the column's content group, its node and the two
                    // groups opened before it. They must stay after both sides of the if so the
                    // nesting balances.
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                }
                Unit
            }
            // Column body: a title with a 20dp horizontal inset and fontWeight from i1.k.Y, then a
            // height-capped option list, then an element given a 24dp-high modifier.
            1 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Skips when changed masked with 0x51 equals 16 and the composer is skipping;
                // unlike branch 0, it does not call composer.changed for the scope. Example:
                // changed = 16 gives 16 and may skip, while changed = 17 gives 17 and always runs.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val title = (firstCapture as SheetStrings).title
                    // The text style comes from a value read through composer.consume, so it
                    // follows whatever that composition local provides at this point in the tree.
                    val titleStyle = (composer.consume(n0.Q5_2.a) as n0.O5_2).g
                    val fontWeight = i1.k.Y
                    val modifier = Modifier
                    n0.M5_2.b(
                        title, modifier.padding(horizontal = 20.dp), 0L, 0L, null, fontWeight, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196656, 0, 65500
                    )
                    // The list spans the full width, is capped at 480dp tall and is inset 12dp on
                    // each side, a smaller inset than the title's 20dp.
                    val listModifier = modifier.fillMaxWidth(1.0f).heightIn(max = 480.dp).padding(horizontal = 12.dp)
                    val onSelect = thirdCapture as ItemSelection
                    val options = secondCapture as List<*>
                    val selected = fourthCapture as String
                    // ListContent receives the options, the selection callback and the currently
                    // selected string. fourthCapture is cast to a non-null String, so a null value
                    // throws here.
                    g7.n_2.a(listModifier, null, null, false, null, null, null, false, ListContent(options, onSelect, selected), composer, 6, 254)
                    app.analytics.screen.P7_2.a(modifier.height(24.dp), composer)
                }
                Unit
            }
            // Menu body: a fixed first entry built from MenuLabel and MenuAction, then one entry
            // for each key and label pair in firstCapture.
            2 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val filterStrings = secondCapture as FilterStrings
                    val firstItemText = x0.f_2.b(composer, -1333209214, MenuLabel(filterStrings, 1))
                    val viewModel = thirdCapture as PlannerViewModel
                    val menuState = fourthCapture as p0.U_2
                    // This entry uses MenuAction with 4 and does not read firstCapture, so it
                    // appears even when the list is empty.
                    n0.O1_2.d(firstItemText, MenuAction(viewModel, menuState, 4), null, null, null, false, null, null, null, composer, 6, 508)
                    // Each pair's first value is the key handed to SelectionAction and its second
                    // value is the shown label. Both are cast to String, so a pair holding other
                    // types throws.
                    for (option in firstCapture as List<Pair<*, *>>) {
                        val key = option.first as String
                        val label = option.second as String
                        n0.O1_2.d(
                            x0.f_2.b(composer, 1814773737, LabelText(label, 2)), SelectionAction(viewModel, key, menuState, 3), null, null,
                            null, false, null, null, null, composer, 6, 508
                        )
                    }
                }
                Unit
            }
            // Menu body: one entry per MenuOption, each labelled through OptionLabel, with its
            // click handler cached per option.
            3 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    for (option in firstCapture as List<MenuOption>) {
                        val strings = secondCapture as AppStrings
                        val text = x0.f_2.b(composer, 1718606304, OptionLabel(option, strings, 1))
                        composer.startReplaceableGroup(-1046951670)
                        // The handler is rebuilt when composer.changed reports a different option
                        // at this position or when nothing is stored yet; otherwise the remembered
                        // handler is reused. Both states are read only inside the rebuild, so
                        // replacing a state without changing the option keeps the old handler.
                        val optionChanged = composer.changed(option)
                        var onClick = composer.rememberedValue()
                        if (optionChanged || onClick === Composer.Empty) {
                            val firstState = fourthCapture as p0.U_2
                            val secondState = thirdCapture as p0.U_2
                            // fourthCapture and thirdCapture are passed in that order, which
                            // undoes the swap made by the secondary constructor.
                            onClick = SelectionAction(option, firstState, secondState, 7)
                            composer.updateRememberedValue(onClick)
                        }
                        val onClickAction = onClick as Function0<*>
                        composer.endReplaceableGroup()
                        n0.O1_2.d(text, onClickAction, null, null, null, false, null, null, null, composer, 6, 508)
                    }
                }
                Unit
            }
            // Picker body: one entry per string value, labelled by PickerLabel from the labelFor
            // function and the value.
            4 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    for (value in firstCapture as List<String>) {
                        val labelFor = secondCapture as Function1<*, *>
                        val text = x0.f_2.b(composer, 1890917576, PickerLabel(labelFor, value, 1))
                        composer.startReplaceableGroup(949417656)
                        val valueChanged = composer.changed(value)
                        var onClick = composer.rememberedValue()
                        // Rebuilt only when the value at this position changes or on first use.
                        // values and menuState are read only inside the rebuild, so replacing them
                        // alone keeps the cached handler.
                        if (valueChanged || onClick === Composer.Empty) {
                            val values = thirdCapture as z0.q_2
                            val menuState = fourthCapture as p0.U_2
                            onClick = SelectionAction(values, value, menuState, 12)
                            composer.updateRememberedValue(onClick)
                        }
                        val onClickAction = onClick as Function0<*>
                        composer.endReplaceableGroup()
                        n0.O1_2.d(text, onClickAction, null, null, null, false, null, null, null, composer, 6, 508)
                    }
                }
                Unit
            }
            // Task menu body whose entries depend on task.status, compared with exact strings.
            // Example: "doing" gives the entries for labels 8 and 10; "done" gives 7, 9 and 10;
            // any other status, null included, gives 7, 8 and 10.
            5 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // This group is opened even when the first entry is left out, so the group
                    // structure is the same for every status.
                    composer.startReplaceableGroup(-586773002)
                    val task = firstCapture as TaskItem
                    val isDoing = task.status == "doing"
                    val menuState = fourthCapture as p0.U_2
                    val viewModel = thirdCapture as PlannerViewModel
                    val strings = secondCapture as AppStrings
                    if (!isDoing) {
                        n0.O1_2.d(
                            x0.f_2.b(composer, 177370435, StringLabel(strings, 7)), TaskMenuAction(viewModel, task, menuState, 1), null, null,
                            null, false, null, null, null, composer, 6, 508
                        )
                    }
                    composer.endReplaceableGroup()
                    // The two alternatives use different group keys, so switching between done and
                    // not done swaps the whole group for the new entry.
                    if (task.status != "done") {
                        composer.startReplaceableGroup(-1009807591)
                        n0.O1_2.d(
                            x0.f_2.b(composer, -752029588, StringLabel(strings, 8)), TaskMenuAction(viewModel, task, menuState, 2), null,
                            null, null, false, null, null, null, composer, 6, 508
                        )
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(-1009617251)
                        n0.O1_2.d(
                            x0.f_2.b(composer, -221371965, StringLabel(strings, 9)), TaskMenuAction(viewModel, task, menuState, 3), null,
                            null, null, false, null, null, null, composer, 6, 508
                        )
                        composer.endReplaceableGroup()
                    }
                    // The entry from StringLabel 10 and TaskMenuAction 4 is shown for every
                    // status.
                    n0.O1_2.d(
                        x0.f_2.b(composer, 1437161342, StringLabel(strings, 10)), TaskMenuAction(viewModel, task, menuState, 4), null, null,
                        null, false, null, null, null, composer, 6, 508
                    )
                }
                Unit
            }
            // Body called with a visibility scope. It calls p0.q_2.c with that scope and a D0.d_2
            // built from the captures, stores the scope's a value under stateKey, then hands a
            // remembered scope and stateKey to the content in fourthCapture.
            6 -> {
                val visibilityScope = p1 as U.r_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Same dirty-flag rule as branch 0, written inline. The bits in 0xe are filled
                // from composer.changed(visibilityScope) with 4 or 2, and the body is skipped only
                // if the result masked with 0x5b is 18 while the composer is skipping.
                if ((((if ((changed and 0xe) == 0) changed or (if (composer.changed(visibilityScope)) 4 else 2) else changed) and 0x5b) == 18) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val visibleStates = thirdCapture as z0.q_2
                    val stateKey = secondCapture
                    val transitionScope = firstCapture as U.m_2
                    p0.q_2.c(visibilityScope, D0.d_2(visibleStates, stateKey, transitionScope, 11), composer)
                    // Writes into the map held by transitionScope.d on every composition that is
                    // not skipped, replacing any earlier entry for the same stateKey.
                    // visibilityScope must also be a U.s_2, or the cast throws.
                    val sizeMap = transitionScope.d as MutableMap<Any?, Any?>
                    sizeMap.put(stateKey, (visibilityScope as U.s_2).a)
                    composer.startReplaceableGroup(-492369756)
                    var remembered = composer.rememberedValue()
                    // Created once with no keys and kept for the life of this position, so the
                    // content always receives the same scope object.
                    if (remembered === Composer.Empty) {
                        remembered = U.i_2()
                        composer.updateRememberedValue(remembered)
                    }
                    composer.endReplaceableGroup()
                    val contentScope = remembered as U.i_2
                    // The content is invoked with changed flags of 0, so this caller passes it no
                    // change information.
                    val changedFlags: Int = 0
                    (fourthCapture as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(contentScope, stateKey, composer, changedFlags)
                }
                Unit
            }
            // Layout body with no skip check: the flags in p3 are cast but not used. It remembers
            // a content factory, a layout state and a measure block, then hands them on.
            7 -> {
                val stateHolder = p1 as y0.b_2
                val composer = p2 as Composer
                (p3 as Number).toInt()
                composer.startReplaceableGroup(-492369756)
                var rememberedFactory = composer.rememberedValue()
                val empty = Composer.Empty
                // Built once on first composition from p1 and secondCapture. This remember has no
                // keys, so a later call with a different stateHolder keeps the first factory.
                if (rememberedFactory === empty) {
                    val itemProviderState = (secondCapture as p0.N0_2) as p0.U_2
                    val itemProvider = b0.l_2(itemProviderState, 2)
                    rememberedFactory = d0.v_2(stateHolder, itemProvider)
                    composer.updateRememberedValue(rememberedFactory)
                }
                composer.endReplaceableGroup()
                val contentFactory = rememberedFactory as d0.v_2
                composer.startReplaceableGroup(-492369756)
                var rememberedLayoutState = composer.rememberedValue()
                // Also remembered without keys; it wraps the factory remembered just above, so the
                // two stay paired for the life of this position.
                if (rememberedLayoutState === empty) {
                    val reusePolicy = Q0.e_2(contentFactory)
                    rememberedLayoutState = T0.d0_2(reusePolicy)
                    composer.updateRememberedValue(rememberedLayoutState)
                }
                composer.endReplaceableGroup()
                val layoutState = rememberedLayoutState as T0.d0_2
                composer.startReplaceableGroup(-1523807258)
                // The prefetch call runs only when firstCapture is non-null, but its group is
                // opened and closed either way so the structure stays the same.
                val prefetchState = firstCapture as A4.i_2?
                if (prefetchState != null) {
                    app.orders.ui.B2_2.a(prefetchState, contentFactory, layoutState, composer, 576)
                }
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(511388516)
                // The measure block is rebuilt when composer.changed reports a different factory
                // or a different measure policy, so a new measurePolicy is picked up on the next
                // composition.
                val factoryChanged = composer.changed(contentFactory)
                val measurePolicy = fourthCapture as Function2<*, *, *>
                val anyChanged = factoryChanged or composer.changed(measurePolicy)
                var rememberedMeasure = composer.rememberedValue()
                if (anyChanged || rememberedMeasure === empty) {
                    rememberedMeasure = TwoValueLambda(contentFactory, 24, measurePolicy)
                    composer.updateRememberedValue(rememberedMeasure)
                }
                composer.endReplaceableGroup()
                val measureBlock = rememberedMeasure as Function2<*, *, *>
                // thirdCapture must be a Modifier here. It is passed along with the layout state,
                // the measure block and flags 8.
                T0.a0_2.c(layoutState, thirdCapture as Modifier, measureBlock, composer, 8)
                Unit
            }
            // Row body for the editor toolbar: the actions from EditorToolbar come first, then one
            // icon button for thirdCapture, then a second button only when fourthCapture is
            // non-null.
            8 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val editorModel = firstCapture as EditorModel
                    val editorLabels = secondCapture as EditorLabels
                    EditorToolbar.Actions(editorModel, editorLabels, composer, 0)
                    val firstIcon = x0.f_2.b(composer, 1942638956, ToolbarIcon(editorLabels, 2))
                    // thirdCapture is required as the click handler. Its icon comes from
                    // ToolbarIcon with 2, while the optional button uses 3.
                    n0.O1_2.i(thirdCapture as Function0<*>, null, false, null, null, firstIcon, composer, 196608, 30)
                    // When fourthCapture is null, the second button is left out entirely.
                    val secondAction = fourthCapture as Function0<*>?
                    if (secondAction != null) {
                        n0.O1_2.i(
                            secondAction, null, false, null, null, x0.f_2.b(composer, 1546264583, ToolbarIcon(editorLabels, 3)), composer,
                            196608, 30
                        )
                    }
                }
                Unit
            }
            // Returns a Modifier instead of Unit. When three conditions hold, it returns a drawing
            // modifier added to the incoming one; otherwise it returns the Modifier companion.
            9 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // The outer group wraps both paths, so it is opened before the branch and closed
                // just before the result is returned.
                composer.startReplaceableGroup(1634330012)
                composer.startReplaceableGroup(-492369756)
                var remembered = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    // Created once with 1.0f and no keys. The same object is shared by the effect
                    // and by the draw lambda below.
                    remembered = V.d_2.a(1.0f)
                    composer.updateRememberedValue(remembered)
                }
                composer.endReplaceableGroup()
                val cursorAlpha = remembered as V.c_2
                val brush = firstCapture as H0.m_2
                // brushFlag is 0 only when the brush is an H0.G_2 whose a equals H0.q_2.g. Every
                // other brush, including any other H0.G_2, gives 1.
                val brushFlag = if (brush is H0.G_2 && brush.a == H0.q_2.g) 0 else 1
                val result: Modifier
                // All three must hold: fieldState.b() is true, d1.E_2.b accepts the selection
                // taken from thirdCapture, and brushFlag is nonzero. If any of them fails, the
                // effect is not started and the plain Modifier is returned.
                if ((secondCapture as h0.t0_2).b() && d1.E_2.b((thirdCapture as j1.w_2).b) && brushFlag != 0) {
                    val textValue = thirdCapture as j1.w_2
                    val selection = textValue.b
                    val selectionRange = d1.E_2(selection)
                    val blinkEffect = h0.c0_2(cursorAlpha, null)
                    // Called with the text, the wrapped selection and the blink effect built from
                    // cursorAlpha, in that order.
                    p0.q_2.e(textValue.a, selectionRange, blinkEffect, composer)
                    val fieldState = secondCapture as h0.t0_2
                    val cursorBrush = firstCapture as H0.m_2
                    val offsetMapping = fourthCapture as j1.p_2
                    val value = thirdCapture as j1.w_2
                    // DrawContentLambda receives cursorAlpha, the offset mapping, the value, the
                    // field state and the brush, with 2. The incoming modifier is the receiver, so
                    // the drawing is chained after it.
                    result = androidx.compose.ui.draw.a_2.c(modifier, DrawContentLambda(cursorAlpha, offsetMapping, value, fieldState, cursorBrush, 2))
                } else {
                    result = Modifier
                }
                composer.endReplaceableGroup()
                result
            }
            else -> {
                // Fallback body: wraps content in a box whose layer scale and alpha come from two
                // remembered values. Their timings depend on whether firstCapture equals
                // secondCapture.
                val content = p1 as Function2<Any?, Any?, Any?>
                val composer = p2 as Composer
                var dirty = (p3 as Number).toInt()
                // Here only the bits in 6 decide whether the content's own change is checked. When
                // both bits are clear, 4 is set if changedInstance reports new content, and 2
                // otherwise.
                if ((dirty and 6) == 0) {
                    dirty = dirty or (if (composer.changedInstance(content)) 4 else 2)
                }
                // Skips when dirty masked with 0x13 equals 18 and the composer is skipping.
                // Example: dirty = 0 with unchanged content becomes 2, and 2 masked with 0x13 is
                // 2, so the body runs; a caller passing 16 gets 18 and may skip.
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val currentKey = secondCapture as n0.t4_2
                    val itemKey = firstCapture as n0.t4_2
                    val isCurrent = itemKey == currentKey
                    val duration: Int
                    // Uses ==, so equal keys that are different objects still count as current.
                    // The current item gets a duration of 150 and every other item 75.
                    if (isCurrent) {
                        duration = 150
                    } else {
                        duration = 75
                    }
                    val delay: Int
                    // Only the current item can be delayed, and only when thirdCapture does not
                    // hold exactly one non-null element. Example: [a, null, b] has two non-null
                    // items, so the delay is 75; [a, null] has one, so it is 0; an empty list
                    // gives 75. thirdCapture must be an ArrayList, or the cast throws.
                    if (isCurrent) {
                        val items = (thirdCapture as List<*>) as ArrayList<*>
                        val size = items.size
                        val nonNullItems = ArrayList<Any?>(size)
                        val count = items.size
                        for (index in 0 until count) {
                            val item = items.get(index)
                            if (item != null) {
                                nonNullItems.add(item)
                            }
                        }
                        if (nonNullItems.size != 1) {
                            delay = 75
                        } else {
                            delay = 0
                        }
                    } else {
                        delay = 0
                    }
                    val opacityEasing = V.z_2.d
                    // The opacity spec uses easing V.z_2.d and the scale spec below uses V.z_2.a;
                    // both share the same duration and delay.
                    val opacitySpec = V.o0_2(duration, delay, opacityEasing)
                    composer.startReplaceableGroup(870026295)
                    val keyChanged = composer.changed(itemKey)
                    val host = fourthCapture as n0.X1_2
                    val finishChanged = keyChanged or composer.changedInstance(host)
                    var rememberedFinish = composer.rememberedValue()
                    val empty = Composer.Empty
                    // The finish callback is rebuilt when the item key or the host instance
                    // changes, so it always refers to the current pair.
                    if (finishChanged || rememberedFinish === empty) {
                        rememberedFinish = V0.N_2(itemKey, 22, host)
                        composer.updateRememberedValue(rememberedFinish)
                    }
                    val onAnimationFinish = rememberedFinish as Function0<*>
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(1431889134)
                    composer.startReplaceableGroup(1730440772)
                    var rememberedAlpha = composer.rememberedValue()
                    val fullScale = 1.0f
                    // The starting value is set once: 0.0f for the current item, 1.0f otherwise. A
                    // later change to isCurrent does not reset it; the effect below receives
                    // isCurrent instead.
                    if (rememberedAlpha === empty) {
                        rememberedAlpha = V.d_2.a(if (!isCurrent) 1.0f else 0.0f)
                        composer.updateRememberedValue(rememberedAlpha)
                    }
                    val alpha = rememberedAlpha as V.c_2
                    composer.endReplaceableGroup()
                    val alphaKey: Boolean = isCurrent
                    composer.startReplaceableGroup(1730440850)
                    // The alpha effect is recreated when any of its four inputs changes. p0.q_2.d
                    // then receives it keyed by isCurrent.
                    val alphaChanged = composer.changedInstance(alpha) or composer.changed(isCurrent) or
                        composer.changedInstance(opacitySpec) or composer.changed(onAnimationFinish)
                    var rememberedAlphaEffect = composer.rememberedValue()
                    if (alphaChanged || rememberedAlphaEffect === empty) {
                        rememberedAlphaEffect = n0.r4_2(alpha, isCurrent, opacitySpec, onAnimationFinish, null)
                        composer.updateRememberedValue(rememberedAlphaEffect)
                    }
                    val alphaEffect = rememberedAlphaEffect as Function2<*, *, *>
                    composer.endReplaceableGroup()
                    p0.q_2.d(alphaEffect, alphaKey, composer)
                    val alphaAnimation = alpha.c
                    composer.endReplaceableGroup()
                    val scaleEasing = V.z_2.a
                    val scaleSpec = V.o0_2(duration, delay, scaleEasing)
                    composer.startReplaceableGroup(1966809761)
                    composer.startReplaceableGroup(-92311588)
                    var rememberedScale = composer.rememberedValue()
                    if (rememberedScale === empty) {
                        // Scale starts at 0.8f for the current item and 1.0f for the others, again
                        // set only on first composition.
                        rememberedScale = V.d_2.a(if (isCurrent) 0.8f else fullScale)
                        composer.updateRememberedValue(rememberedScale)
                    }
                    val scale = rememberedScale as V.c_2
                    composer.endReplaceableGroup()
                    val scaleKey: Boolean = isCurrent
                    composer.startReplaceableGroup(-92311508)
                    // The scale effect, unlike the alpha effect, takes no finish callback, so only
                    // the alpha path reaches the host.
                    val scaleChanged = composer.changedInstance(scale) or composer.changed(isCurrent) or composer.changedInstance(scaleSpec)
                    var rememberedScaleEffect = composer.rememberedValue()
                    if (scaleChanged || rememberedScaleEffect === empty) {
                        rememberedScaleEffect = n0.s4_2(scale, isCurrent, scaleSpec, null)
                        composer.updateRememberedValue(rememberedScaleEffect)
                    }
                    val scaleEffect = rememberedScaleEffect as Function2<*, *, *>
                    composer.endReplaceableGroup()
                    p0.q_2.d(scaleEffect, scaleKey, composer)
                    val scaleAnimation = scale.c
                    composer.endReplaceableGroup()
                    // The scale value is read twice, once for each axis, so the layer scales both
                    // axes by the same amount; alpha comes from the alpha value.
                    val layerModifier = androidx.compose.ui.graphics.a_2.b(
                        Modifier,
                        (scaleAnimation.L.value as Number).toFloat(), (scaleAnimation.L.value as Number).toFloat(),
                        (alphaAnimation.L.value as Number).toFloat(), 0.0f, 0.0f, null, false, 131064
                    )
                    composer.startReplaceableGroup(870027225)
                    val itemChanged = composer.changed(itemKey)
                    var rememberedSemantics = composer.rememberedValue()
                    // The semantics block depends only on itemKey and is rebuilt when the key
                    // changes.
                    if (itemChanged || rememberedSemantics === empty) {
                        rememberedSemantics = n0.o4_2(itemKey, 0)
                        composer.updateRememberedValue(rememberedSemantics)
                    }
                    val semanticsBlock = rememberedSemantics as Function1<*, *>
                    composer.endReplaceableGroup()
                    val boxModifier = b1.m_2.b(layerModifier, false, semanticsBlock)
                    composer.startReplaceableGroup(733328855)
                    val boxPolicy = a0.p_2.c(B0.b_2.H, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val boxHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val nodeFactory = ComposeUiNode.Constructor
                    val boxMaterializer = modifierMaterializerOf(boxModifier)
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(boxLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != boxHash) {
                        composer.updateRememberedValue(boxHash)
                        composer.apply(boxHash, setCompositeKeyHash)
                    }
                    boxMaterializer.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    // Only the bits in 0xe are forwarded to content, and they carry the result of
                    // the changedInstance check above.
                    content.invoke(composer, dirty and 0xe)
                    composer.endReplaceableGroup()
                    // Closes the node, then the two groups opened for the box, after the content
                    // group above, in reverse order of opening.
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                }
                Unit
            }
        }
    }
}
