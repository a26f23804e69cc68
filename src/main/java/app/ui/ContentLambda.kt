/*
 * Packs the arguments of one of several composable calls into one object that Compose can store
 * and re-invoke as a (Composer, Int) function. Each constructor writes its arguments into the same
 * six untyped slots, plus a kind number and an int, in its own slot order. Later, invoke switches
 * on the kind, casts the slots back and makes the call. Most kinds forward to a composable
 * elsewhere with recomputed changed flags, kind 5 builds a scrolling column of text fields inline,
 * and kind 8 can skip itself. The kind a constructor sets must agree with the slot order that the
 * matching branch reads.
 */
package app.ui

import android.graphics.Bitmap
import androidx.compose.animation.AnimatedVisibilityKt
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.actions.CallbackWrapper
import app.dishes.DishEditorState
import app.editor.AnimatedContentHost
import app.editor.CatalogComposables
import app.analytics.screen.DishEditorScreens
import app.editor.FormComponents
import app.analytics.screen.ModifierChain
import app.editor.SpacerRow
import app.i18n.ButtonStrings
import app.i18n.EmptyState
import app.media.MediaState
import app.salon.Reservation
import app.translations.TranslationComposables
import app.ui2.StringValueSink
import graphics.ColorValue
import java.io.Serializable
import kotlin.jvm.internal.Lambda
import material.SlotLayoutState
import material.SlotLayouts
import material.TextFields

/**
 * One instance is one deferred composable call. It keeps nothing beyond its constructor arguments,
 * so each invoke replays the same call against whatever composer it is given.
 */
class ContentLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    /**
     * Selects the branch of invoke. Four constructors fix it at 8, 7, 5 or 2, and the other three
     * take it from their kind argument, so kinds 0, 1, 3, 4, 6 and any value outside 0..8 can only
     * come from a caller.
     */
    val _content: Int
    /**
     * In the forwarding branches this holds the caller's changed bits, passed through
     * updateChangedFlags. In kind 5 it holds the line count, and in kind 8 it becomes the first
     * argument of SlotLayouts.slots.
     */
    val _flags: Int
    /**
     * The six Any? slots hold different types per kind. If a constructor's slot order and the
     * branch that reads it disagree, the casts in invoke throw ClassCastException during
     * composition.
     */
    val _secondaryContent: Any?
    val _primaryContent: Any?
    val _onPrimary: Any?
    val _onSecondary: Any?
    val _catalog: Any?
    val _extra: Any?

    constructor(
        flags: Int,
        first: Function2<*, *, *>,
        content: ComposableLambda,
        second: Function2<*, *, *>,
        third: Function2<*, *, *>,
        state: SlotLayoutState,
        fourth: Function2<*, *, *>
    ) : super(2) {
        // Branch 8 reads this layout: the int goes straight to SlotLayouts.slots, followed by
        // first, content, second, third, state and fourth in that order.
        _content = 8
        _flags = flags
        _secondaryContent = first
        _primaryContent = content
        _onPrimary = second
        _onSecondary = third
        _catalog = state
        _extra = fourth
    }

    constructor(
        transition: Transition<*>,
        visible: Function1<*, *>,
        modifier: Modifier,
        enter: EnterTransition,
        exit: ExitTransition,
        content: ComposableLambda,
        flags: Int
    ) : super(2) {
        // Branch 7 reads this layout for AnimatedVisibility. The visible function is kept in
        // _catalog, and invoke passes it right after the transition.
        _content = 7
        _secondaryContent = transition
        _catalog = visible
        _primaryContent = modifier
        _onPrimary = enter
        _onSecondary = exit
        _extra = content
        _flags = flags
    }

    constructor(
        first: Any?,
        second: Any?,
        callback: Function1<*, *>,
        third: Any?,
        fourth: Any?,
        content: Function3<*, *, *, *>,
        flags: Int,
        kind: Int
    ) : super(2) {
        // The caller picks the kind here, which fixes the branch that will later read these slots,
        // so each slot must hold the type that branch casts it to.
        _content = kind
        _secondaryContent = first
        _primaryContent = second
        _catalog = callback
        _onPrimary = third
        _onSecondary = fourth
        _extra = content
        _flags = flags
    }

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Serializable?,
        sixth: Any?,
        flags: Int,
        kind: Int
    ) : super(2) {
        // Same slot order as the constructor above, except that the value placed in _catalog is a
        // Serializable rather than a function.
        _content = kind
        _secondaryContent = first
        _primaryContent = second
        _onPrimary = third
        _onSecondary = fourth
        _catalog = fifth
        _extra = sixth
        _flags = flags
    }

    constructor(
        first: Any?,
        items: List<*>,
        callback: Function1<*, *>,
        second: Any?,
        secondCallback: Function1<*, *>,
        third: Any?,
        flags: Int,
        kind: Int
    ) : super(2) {
        // The list lands in _onPrimary and the two callbacks in _catalog and _onSecondary, the
        // positions where branches 1 and 3 read a list and functions.
        _content = kind
        _secondaryContent = first
        _onPrimary = items
        _catalog = callback
        _primaryContent = second
        _onSecondary = secondCallback
        _extra = third
        _flags = flags
    }

    constructor(
        fields: List<*>,
        lines: Int,
        testTag: String,
        selected: String,
        currentValue: String,
        values: Map<*, *>,
        onTextChange: Function2<*, *, *>
    ) : super(2) {
        // Branch 5 reads this layout. The line count is kept in _flags instead of changed bits,
        // and testTag in _secondaryContent prefixes every field's tag unless it is blank.
        _content = 5
        _onPrimary = fields
        _flags = lines
        _secondaryContent = testTag
        _primaryContent = selected
        _onSecondary = currentValue
        _catalog = values
        _extra = onTextChange
    }

    constructor(
        items: List<*>,
        first: String,
        second: String,
        strings: ButtonStrings,
        onItem: ItemActionLambda,
        onDismiss: Function0<*>,
        flags: Int
    ) : super(2) {
        // Branch 2 reads this layout, and invoke reorders the slots into the argument order
        // CategorySection takes.
        _content = 2
        _onPrimary = items
        _secondaryContent = first
        _primaryContent = second
        _onSecondary = strings
        _catalog = onItem
        _extra = onDismiss
        _flags = flags
    }

    /**
     * The Compose runtime supplies p1 and the changed bits p2. Only kinds 5 and 8 look at p2; the
     * forwarding branches build their flags from _flags instead.
     */
    override fun invoke(p1: Composer, p2: Int) {
        when (_content) {
            0 -> {
                // ORing 1 into the stored flags before updateChangedFlags marks the forwarded call
                // as forced, so it runs again instead of being skipped.
                val t = ComposerKt.updateChangedFlags(_flags or 1)
                FormComponents.ReservationDetails(
                    _secondaryContent as EmptyState,
                    _primaryContent as Reservation,
                    _onPrimary as List<*>,
                    _onSecondary as List<*>,
                    _catalog as CallbackWrapper,
                    _extra as Function0<*>,
                    p1,
                    t
                )
            }
            1 -> {
                val t = ComposerKt.updateChangedFlags(_flags or 1)
                FormComponents.ReservationList(
                    _secondaryContent as EmptyState,
                    _onPrimary as List<*>,
                    _catalog as ItemActionLambda,
                    _primaryContent as ItemActionLambda,
                    _onSecondary as ItemActionLambda,
                    _extra as Function0<*>,
                    p1,
                    t
                )
            }
            2 -> {
                val t = ComposerKt.updateChangedFlags(_flags or 1)
                CatalogComposables.CategorySection(
                    _onPrimary as List<*>,
                    _secondaryContent as String,
                    _primaryContent as String,
                    _onSecondary as ButtonStrings,
                    _catalog as ItemActionLambda,
                    _extra as Function0<*>,
                    p1,
                    t
                )
            }
            3 -> {
                val t = ComposerKt.updateChangedFlags(_flags or 1)
                TranslationComposables.TranslationEditor(
                    _secondaryContent as String,
                    _onPrimary as List<*>,
                    _catalog as Function1<*, *>,
                    _primaryContent as Map<*, *>,
                    _onSecondary as Function1<*, *>,
                    _extra as String,
                    p1,
                    t
                )
            }
            4 -> {
                val t = ComposerKt.updateChangedFlags(_flags or 1)
                DishEditorScreens.DishEditor(
                    _secondaryContent as ButtonStrings,
                    _primaryContent as DishEditorState,
                    _catalog as Function1<*, *>,
                    _onPrimary as MediaState,
                    _onSecondary as Bitmap,
                    _extra as DishEditorSlotLambda,
                    p1,
                    t
                )
            }
            5 -> {
                // Skips when p2 masked with 11 equals 2 and the composer is skipping. Any other
                // flag combination emits the whole column again.
                if ((p2 and 11) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    val modifier = ModifierChain.scroll(
                        Modifier.fillMaxWidth(1.0f),
                        ModifierChain.rememberScroll(p1)
                    )
                    // Column layout emitted inline: measure policy, node, then the materialized modifier
                    p1.startReplaceableGroup(-483455358)
                    // Top arrangement with start alignment stacks the fields vertically from the
                    // top edge.
                    val policy = columnMeasurePolicy(
                        Arrangement.Top,
                        Alignment.Start,
                        p1
                    )
                    p1.startReplaceableGroup(-1323940314)
                    // The key hash and composition locals are read before the node is opened, so
                    // they describe this call site and can be written into the new or reused node
                    // below.
                    val compoundKey = p1.compoundKeyHash
                    val composition = p1.currentCompositionLocalMap
                    val nodeFactory = ComposeUiNode.Constructor
                    val content = modifierMaterializerOf(modifier)

                    if (p1.applier !is Applier<*>) ComposerKt.invalidApplier()
                    p1.startNode()
                    // A node is created only while inserting. On recomposition the existing node
                    // at this position is reused, and the following set calls refresh its policy
                    // and locals.
                    if (p1.inserting) {
                        p1.createNode(nodeFactory)
                    } else {
                        p1.useNode()
                    }
                    ComposerKt.set(p1, policy, ComposeUiNode.SetMeasurePolicy)
                    ComposerKt.set(p1, composition, ComposeUiNode.SetResolvedCompositionLocals)
                    val update = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only on insertion or when the remembered hash
                    // differs, which avoids a node update on every recomposition.
                    if (p1.inserting || p1.rememberedValue() != compoundKey) {
                        p1.updateRememberedValue(compoundKey)
                        p1.apply(compoundKey, update)
                    }
                    // Applies the materialized modifier to the node before any child content is
                    // emitted into it.
                    content.invoke(SkippableUpdater<ComposeUiNode>(p1), p1, 0)
                    p1.startReplaceableGroup(2058660585)
                    p1.startReplaceableGroup(-1786013784)
                    val fields = _onPrimary as List<String>
                    val selected = _primaryContent as String
                    val currentValue = _onSecondary as String
                    val values = _catalog as Map<String, String>
                    val onTextChange = _extra as Function2<*, *, *>
                    val testTag = _secondaryContent as String
                    val lines = _flags
                    // Emits one text field per entry, in list order. For example, with fields [en,
                    // fr], selected fr, currentValue Bonjour and values {en=Hello}, en shows Hello
                    // and fr shows Bonjour, and a field missing from values shows an empty string.
                    for (field in fields) {
                        // The selected field shows the value being edited, the others their stored one
                        val fieldValue = if (field == selected) {
                            currentValue
                        } else {
                            values[field] ?: ""
                        }
                        // The value sink is built from the field, the selection, the callback, the
                        // map and the current value. The tag becomes testTag-tr-field, or tr-field
                        // when testTag is blank: dish-tr-en versus tr-en. Near the end, lines == 1
                        // and lines itself are passed as separate arguments.
                        TextFields.textField(
                            fieldValue,
                            StringValueSink(field, selected, onTextChange, values, currentValue, 1),
                            Modifier.fillMaxWidth(1.0f).padding(vertical = 3.dp).testTag(
                                if (!testTag.isBlank()) {
                                    "$testTag-tr-$field"
                                } else {
                                    "tr-$field"
                                }
                            ),
                            false,
                            false,
                            null,
                            composableLambda(p1, 1008404034, true, LabelTextLambda(field, 20)),
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            false,
                            null,
                            null,
                            null,
                            lines == 1,
                            0,
                            lines,
                            null,
                            null,
                            null,
                            p1,
                            1572864,
                            0,
                            0,
                            7733176
                        )
                    }
                    // Closes the innermost group opened just before the loop. The spacer that
                    // follows is still emitted inside the column node.
                    p1.endReplaceableGroup()
                    SpacerRow.spacer(
                        Modifier.height(4.dp),
                        p1
                    )
                    // The remaining ends mirror the starts in reverse: the group opened before the
                    // field group, then the node, then the two outer groups. Reordering them would
                    // unbalance the composer's groups.
                    p1.endReplaceableGroup()
                    p1.endNode()
                    p1.endReplaceableGroup()
                    p1.endReplaceableGroup()
                }
            }
            6 -> {
                val t = ComposerKt.updateChangedFlags(_flags or 1)
                // The modifier is read from _primaryContent and the alignment from _onPrimary, so
                // the slot names do not match the argument roles.
                AnimatedContentHost.animatedContent(
                    _secondaryContent as Transition<*>,
                    _primaryContent as Modifier,
                    _catalog as Function1<*, *>,
                    _onPrimary as Alignment,
                    _onSecondary as Function1<*, *>,
                    _extra as ComposableLambda,
                    p1,
                    t
                )
            }
            7 -> {
                val t = ComposerKt.updateChangedFlags(_flags or 1)
                AnimatedVisibilityKt.AnimatedVisibility(
                    _secondaryContent as Transition<*>,
                    _catalog as Function1<*, *>,
                    _primaryContent as Modifier,
                    _onPrimary as EnterTransition,
                    _onSecondary as ExitTransition,
                    _extra as ComposableLambda,
                    p1,
                    t
                )
            }
            8 -> {
                // Unlike kind 5, this branch masks the changed bits with 3 before comparing with
                // 2, and it passes 0 as the changed flags to SlotLayouts.slots.
                if ((p2 and 3) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    SlotLayouts.slots(
                        _flags,
                        _secondaryContent as Function2<*, *, *>,
                        _primaryContent as ComposableLambda,
                        _onPrimary as Function2<*, *, *>,
                        _onSecondary as Function2<*, *, *>,
                        _catalog as SlotLayoutState,
                        _extra as Function2<*, *, *>,
                        p1,
                        0
                    )
                }
            }
            else -> {
                // Fallback for every other kind: _secondaryContent is itself a composable lambda,
                // invoked with arguments in the order Float, ColorValue, ColorValue, Float, Float.
                val n = ComposerKt.updateChangedFlags(_flags) or 1
                val composableLambda = _secondaryContent as ComposableLambda
                composableLambda.invoke(
                    _primaryContent as Float,
                    _onPrimary as ColorValue,
                    _onSecondary as ColorValue,
                    _catalog as Float,
                    _extra as Float,
                    p1,
                    n
                )
            }
        }
    }
}
