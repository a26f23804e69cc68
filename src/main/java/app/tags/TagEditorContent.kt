/*
 * Builds the tag editor: a surface holding a padded column with a title row and close button, a
 * weighted list of tags, and a footer with add and save buttons. An instance with a nonzero
 * switchIndex draws only the surface and passes it a fresh instance with index 0, which draws the
 * body. Each tag row edits the shared StateList through remembered callbacks for rename, remove
 * and colour pick, keyed on the row's index so they are rebuilt when its position changes. Save
 * builds a SaveAction from the TagsCallback, the list and onClose.
 */
package app.tags

import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.foundation.layout.LayoutWeightElement
import app.menu2.ButtonContentLambda
import callbacks.TagsCallback
import collections.CollectionHelpers
import app.ui2.ContentLambda
import glyphs.CheckIcon
import graphics.ColorConstants
import graphics.RectShape
import graphics.SolidBrush
import helpers.LayoutHelpers
import app.i18n.ButtonStrings
import app.i18n.PageViewModel
import kotlin.jvm.internal.Lambda
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.FlowRowPolicies
import layout.RowPolicies
import layout.RowScopeImpl
import layout.SpacedArrangement
import layoutapi.LayoutKit
import listactions.ListAction
import material.Buttons
import material.IconKit
import material.Surfaces
import material.TextFields
import material.TextKit
import material.TextStyles
import material.TypographyLocals
import app.menu.ShiftTag
import node.UiNodeSetters
import picker.ColorPickAction
import runtime.ComposeContext
import runtime.EmptyMarker
import runtime.NodeApplier
import runtime.NodeUpdater
import runtime.RuntimeHelpers
import saving.SaveAction
import shapes.ShapeKit
import snapshots.StateList
import testing.ModifierExtKt
import text.TextCompare
import theme.AppColors
import ui.Alignments
import ui.EmptyModifier
import ui.UiModifier
import widgets.Clipping
import app.analytics.screen.ModifierChain
import widgets.SpacerRow
import app.analytics.screen.WeightHelper

/**
 * The constructor arguments are kept as fields so that the surface branch can forward them
 * unchanged to the inner instance with switchIndex 0.
 */
class TagEditorContent(
    @JvmField val state: PageViewModel,
    @JvmField val onClose: Function0<*>,
    @JvmField val menu: ButtonStrings,
    @JvmField val tags: StateList<ShiftTag>,
    onSelect: TagsCallback,
    @JvmField val switchIndex: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * onSelect is stored as a plain Function1 and cast back to TagsCallback wherever SaveAction or
     * the nested editor needs it. Any value passed in must therefore stay a TagsCallback, or those
     * casts throw.
     */
    @JvmField
    val onSelect: Function1<*, *> = onSelect

    /**
     * p1 is the composer and p2 the changed flags. Both branches cast them the same way and return
     * Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val result = Unit
        // onSelect is read once, so the save callback and the nested instance both receive this
        // same value.
        val callback = onSelect
        val modifier = EmptyModifier.instance
        when (switchIndex) {
            0 -> {
                val composer = p1 as ComposeContext
                // The body is drawn unless the masked flags equal 2 and the composer reports
                // skipping. In that case control drops to skipToGroupEnd at the bottom of this
                // branch.
                if (((p2 as Number).toInt() and 0xb) != 2 || !composer.isSkipping()) {
                    // Outer column of the editor
                    val paddedModifier = androidx.compose.foundation.layout.a_2.h(modifier, 20f)
                    // Each startGroup in this body is closed later, in reverse order, by end or
                    // endGroups. Adding or removing one side of a pair without the other leaves
                    // the composer's group nesting unbalanced.
                    composer.startGroup(-483455358)
                    val top = Arrangements.top
                    val start = Alignments.start
                    // The outer column stacks its children from the top and aligns them to the
                    // start edge.
                    val columnPolicy = ColumnPolicies.measurePolicy(top, start, composer)
                    composer.startGroup(-1323940314)
                    val columnKey = composer.compoundKey
                    val columnLocals = composer.currentLocals()
                    val constructor = UiNodeSetters.constructor
                    val columnContent = LayoutKit.materializerOf(paddedModifier)
                    val applier = composer.applier
                    // The result is computed once and reused for the header row. Later containers
                    // test applier again directly.
                    val hasApplier = applier is NodeApplier<*>
                    if (!hasApplier) {
                        RuntimeHelpers.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startNode()
                    // On insertion a new layout node is built from constructor. Otherwise the node
                    // already at this position is reused and only updated.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
                    RuntimeHelpers.update(setMeasurePolicy, columnPolicy, composer)
                    val setLocals = UiNodeSetters.setLocals
                    RuntimeHelpers.update(setLocals, columnLocals, composer)
                    val setKeyHash = UiNodeSetters.setCompoundKeyHash
                    // The compound key hash is written only on insertion or when the remembered
                    // value differs from the current key, so an unchanged node skips the write.
                    if (composer.inserting || composer.rememberedValue() != columnKey) {
                        LayoutHelpers.setCompoundKey(columnKey, composer, columnKey, setKeyHash)
                    }
                    LayoutHelpers.invokeContent(0, columnContent, NodeUpdater(composer), composer, 2058660585)

                    // Header row: title and close button
                    val centerVertically = Alignments.centerVertically
                    composer.startGroup(693286680)
                    // The header row places its items from the start and centres them vertically,
                    // so the title and close button share one baseline area.
                    val headerPolicy = RowPolicies.measurePolicy(Arrangements.start, centerVertically, composer)
                    composer.startGroup(-1323940314)
                    val headerKey = composer.compoundKey
                    val headerLocals = composer.currentLocals()
                    val headerContent = LayoutKit.materializerOf(modifier)
                    if (!hasApplier) {
                        RuntimeHelpers.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.update(setMeasurePolicy, headerPolicy, composer)
                    RuntimeHelpers.update(setLocals, headerLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != headerKey) {
                        LayoutHelpers.setCompoundKey(headerKey, composer, headerKey, setKeyHash)
                    }
                    LayoutHelpers.invokeContent(0, headerContent, NodeUpdater(composer), composer, 2058660585)
                    val rowScope = RowScopeImpl.instance
                    val labels = state
                    val title = labels.title
                    val titleStyle = (composer.consume(TypographyLocals.local) as TextStyles).title
                    // The title is weighted with fill, so it takes all the width the close button
                    // leaves and pushes the button to the row's end.
                    TextKit.text(title, rowScope.weight(modifier, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, titleStyle, composer, 0, 0, 65532)
                    val closeIcon = ComposableLambdas.create(composer, -1853492535, ContentLambda(menu, 3))
                    // Clicking the close icon calls onClose directly, without saving anything.
                    Buttons.iconButton(onClose, null, false, null, null, closeIcon, composer, 196608, 30)
                    // Closes the header row's groups and node before the spacer below is added to
                    // the outer column.
                    LayoutHelpers.endGroups(composer, false, true, false, false)
                    val itemSpacing = 8f
                    // Puts 8 units between the header and the list. The same itemSpacing later
                    // spaces the name-row items and the swatches.
                    SpacerRow.spacer(androidx.compose.foundation.layout.c_2.f(modifier, itemSpacing), composer)
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString())
                    }
                    // The weight element makes the list column share the outer column's leftover
                    // height, which sits between the header and the footer.
                    val weighted = ModifierChain.chain(
                        LayoutWeightElement(WeightHelper.coerceAtMost(1.0f, Float.MAX_VALUE), false),
                        ModifierChain.base(composer)
                    )

                    // Scrollable list of tags
                    val sectionSpacing = 12f
                    // Tags are spaced 12 apart. The same sectionSpacing is reused for the spacer
                    // above the footer.
                    val listArrangement = SpacedArrangement(sectionSpacing)
                    composer.startGroup(-483455358)
                    val listPolicy = ColumnPolicies.measurePolicy(listArrangement, start, composer)
                    composer.startGroup(-1323940314)
                    val listKey = composer.compoundKey
                    val listLocals = composer.currentLocals()
                    val listContent = LayoutKit.materializerOf(weighted)
                    if (!hasApplier) {
                        RuntimeHelpers.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.update(setMeasurePolicy, listPolicy, composer)
                    RuntimeHelpers.update(setLocals, listLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != listKey) {
                        LayoutHelpers.setCompoundKey(listKey, composer, listKey, setKeyHash)
                    }
                    LayoutHelpers.invokeContent(0, listContent, NodeUpdater(composer), composer, 2058660585)
                    composer.startGroup(-826854996)
                    val tagList = tags
                    // With no tags, only the muted emptyText appears here. The loop below then
                    // runs zero times, and the footer is still drawn.
                    if (tagList.isEmpty()) {
                        val muted = AppColors.mutedText
                        TextKit.text(labels.emptyText, null, muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer, 384, 0, 131066)
                    }
                    // The empty-text group is opened and closed even when nothing is emitted, so
                    // the group layout is the same for empty and non-empty lists.
                    composer.end(false)
                    composer.startGroup(-826848437)
                    // index follows list position and serves both as the remember key and in the
                    // test tags. For example, the third tag gets "tag-name-2" and "tag-delete-2".
                    val iterator = tagList.listIterator()
                    var index = 0
                    val empty = EmptyMarker.value
                    while (iterator.hasNext()) {
                        val tag: ShiftTag = iterator.next()
                        val nextIndex = index + 1
                        // index becomes negative only after Int overflow, and in that case
                        // throwIndexOverflow is called.
                        if (index < 0) {
                            CollectionHelpers.throwIndexOverflow()
                            throw NullPointerException()
                        }
                        val tagSpacing = 6f
                        composer.startGroup(-483455358)
                        // Each tag gets its own column, with 6 units between its name row and its
                        // swatches.
                        val tagPolicy = ColumnPolicies.measurePolicy(SpacedArrangement(tagSpacing), start, composer)
                        composer.startGroup(-1323940314)
                        val tagKey = composer.compoundKey
                        val tagLocals = composer.currentLocals()
                        val tagContent = LayoutKit.materializerOf(modifier)
                        if (applier !is NodeApplier<*>) {
                            RuntimeHelpers.invalidApplier()
                            throw NullPointerException()
                        }
                        composer.startNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        RuntimeHelpers.update(setMeasurePolicy, tagPolicy, composer)
                        RuntimeHelpers.update(setLocals, tagLocals, composer)
                        if (composer.inserting || composer.rememberedValue() != tagKey) {
                            LayoutHelpers.setCompoundKey(tagKey, composer, tagKey, setKeyHash)
                        }
                        // The materialized content is invoked directly here. The next line then
                        // opens the group with the same key that the other containers pass to
                        // LayoutHelpers.invokeContent.
                        tagContent.invoke(NodeUpdater(composer), composer, 0)
                        composer.startGroup(2058660585)

                        // Name field and delete button
                        composer.startGroup(693286680)
                        // The name row spaces the text field and the delete button 8 apart and
                        // centres them vertically.
                        val nameRowPolicy = RowPolicies.measurePolicy(SpacedArrangement(itemSpacing), centerVertically,
                            composer)
                        composer.startGroup(-1323940314)
                        val nameRowKey = composer.compoundKey
                        val nameRowLocals = composer.currentLocals()
                        val nameRowContent = LayoutKit.materializerOf(modifier)
                        if (applier !is NodeApplier<*>) {
                            RuntimeHelpers.invalidApplier()
                            throw NullPointerException()
                        }
                        composer.startNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        RuntimeHelpers.update(setMeasurePolicy, nameRowPolicy, composer)
                        RuntimeHelpers.update(setLocals, nameRowLocals, composer)
                        if (composer.inserting || composer.rememberedValue() != nameRowKey) {
                            LayoutHelpers.setCompoundKey(nameRowKey, composer, nameRowKey, setKeyHash)
                        }
                        LayoutHelpers.invokeContent(0, nameRowContent, NodeUpdater(composer), composer, 2058660585)
                        val tagName = tag.name
                        // The weight with fill lets the text field take all row width not used by
                        // the delete button.
                        val nameModifier = ModifierExtKt.testTag(rowScope.weight(modifier, true), "tag-name-" + index)
                        composer.startGroup(-933592418)
                        // The rename callback is rebuilt only when index changes or nothing is
                        // stored yet. tagList is captured at creation but is not a key.
                        val nameChanged = composer.changedInt(index)
                        var rememberedNameChange = composer.rememberedValue()
                        if (nameChanged || rememberedNameChange === empty) {
                            rememberedNameChange = TagNameUpdater(index, 0, tagList)
                            composer.updateRememberedValue(rememberedNameChange)
                        }
                        val onNameChange = rememberedNameChange as Function1<*, *>
                        composer.end(false)
                        // The field shows tag.name and sends every edit to TagNameUpdater, which
                        // holds this row's index and the list. The field's label comes from
                        // TagNameLabel.
                        TextFields.outlinedTextField(tagName, onNameChange, nameModifier, false, false, null,
                            ComposableLambdas.create(composer, 1916080577, TagNameLabel(labels, 0)),
                            null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null,
                            null, composer, 1572864, 12582912, 0, 8257464)
                        composer.startGroup(-933582740)
                        val removeChanged = composer.changedInt(index)
                        var rememberedRemove = composer.rememberedValue()
                        // The delete callback follows the same pattern. After a removal, every
                        // later row sees a new index on the next composition, so its callbacks are
                        // rebuilt.
                        if (removeChanged || rememberedRemove === empty) {
                            rememberedRemove = TagRemover(index, 0, tagList)
                            composer.updateRememberedValue(rememberedRemove)
                        }
                        val onRemove = rememberedRemove as Function0<*>
                        composer.end(false)
                        Buttons.iconButton(onRemove, ModifierExtKt.testTag(modifier, "tag-delete-" + index), false, null,
                            null, ComposableLambdas.create(composer, 934234910, ContentLambda(menu, 4)), composer, 196608,
                            28)
                        // These four ends close the name row's groups and node in the reverse of
                        // the order they were opened.
                        composer.end(false)
                        composer.end(true)
                        composer.end(false)
                        composer.end(false)

                        // Color swatches
                        val swatchRowSpacing = SpacedArrangement(itemSpacing)
                        val swatchLineSpacing = SpacedArrangement(tagSpacing)
                        composer.startGroup(1098475987)
                        // The swatch container gets 8 units between items and 6 between lines.
                        val swatchPolicy = FlowRowPolicies.measurePolicy(swatchRowSpacing, swatchLineSpacing, composer)
                        composer.startGroup(-1323940314)
                        val swatchesKey = composer.compoundKey
                        val swatchesLocals = composer.currentLocals()
                        val swatchesContent = LayoutKit.materializerOf(modifier)
                        if (applier !is NodeApplier<*>) {
                            RuntimeHelpers.invalidApplier()
                            throw NullPointerException()
                        }
                        composer.startNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        RuntimeHelpers.update(setMeasurePolicy, swatchPolicy, composer)
                        RuntimeHelpers.update(setLocals, swatchesLocals, composer)
                        if (composer.inserting || composer.rememberedValue() != swatchesKey) {
                            LayoutHelpers.setCompoundKey(swatchesKey, composer, swatchesKey, setKeyHash)
                        }
                        LayoutHelpers.invokeContent(0, swatchesContent, NodeUpdater(composer), composer, 2058660585)
                        composer.startGroup(-933566018)
                        // One swatch is drawn per entry in TagColors.presets. Each preset is
                        // compared with the tag's colour through TextCompare.matches, which
                        // decides its selected state.
                        for (color in TagColors.presets) {
                            val selected = TextCompare.matches(tag.color, color)
                            val swatchSize = androidx.compose.foundation.layout.c_2.m(modifier, 28f)
                            val circle = ShapeKit.circle
                            // Each swatch is clipped to a circle and filled with the colour that
                            // TagColors.colorOf returns for the preset.
                            val swatch = androidx.compose.foundation.a_2.a(Clipping.clip(swatchSize, circle),
                                TagColors.colorOf(color), RectShape.instance)
                            // A selected swatch gets a 3-unit border in AppColors.selectedBorder,
                            // drawn on the same circle shape. An unselected swatch only adds the
                            // empty modifier.
                            val border: UiModifier = if (selected) {
                                val borderColor = AppColors.selectedBorder
                                val brush = SolidBrush(borderColor)
                                BorderModifierNodeElement(3f, brush, circle)
                            } else {
                                modifier
                            }
                            val swatchModifier = swatch.then(border)
                            composer.startGroup(1906251359)
                            // The pick callback is keyed on both index and colour, so each swatch
                            // in each row holds its own ColorPickAction.
                            val pickChanged = composer.changedInt(index) or composer.changed(color)
                            var rememberedPick = composer.rememberedValue()
                            if (pickChanged || rememberedPick === empty) {
                                rememberedPick = ColorPickAction(tagList, index, color)
                                composer.updateRememberedValue(rememberedPick)
                            }
                            val onPick = rememberedPick as Function0<*>
                            composer.end(false)
                            val clickableSwatch = androidx.compose.foundation.a_2.e(swatchModifier, false, onPick, 7)
                            val center = Alignments.center
                            composer.startGroup(733328855)
                            // A centred box holds the check icon on top of the clickable swatch.
                            val boxPolicy = BoxPolicies.measurePolicy(center, false, composer)
                            composer.startGroup(-1323940314)
                            val boxKey = composer.compoundKey
                            val boxLocals = composer.currentLocals()
                            val boxContent = LayoutKit.materializerOf(clickableSwatch)
                            if (applier !is NodeApplier<*>) {
                                RuntimeHelpers.invalidApplier()
                                throw NullPointerException()
                            }
                            composer.startNode()
                            if (composer.inserting) {
                                composer.createNode(constructor)
                            } else {
                                composer.useNode()
                            }
                            RuntimeHelpers.update(setMeasurePolicy, boxPolicy, composer)
                            RuntimeHelpers.update(setLocals, boxLocals, composer)
                            if (composer.inserting || composer.rememberedValue() != boxKey) {
                                LayoutHelpers.setCompoundKey(boxKey, composer, boxKey, setKeyHash)
                            }
                            LayoutHelpers.invokeContent(0, boxContent, NodeUpdater(composer), composer, 2058660585)
                            composer.startGroup(212394123)
                            // The check icon is drawn only for a swatch whose preset matched the
                            // tag's colour.
                            if (selected) {
                                IconKit.icon(CheckIcon.vector(), null,
                                    androidx.compose.foundation.layout.c_2.m(modifier, 16f), ColorConstants.checkTint,
                                    composer, 3504, 0)
                            }
                            // Closes the box's groups and node. The end below then closes the
                            // group opened for it.
                            LayoutHelpers.endGroups(composer, false, false, true, false)
                            composer.end(false)
                        }
                        LayoutHelpers.endGroups(composer, false, false, true, false)
                        composer.end(false)
                        // A divider follows every tag, including the last one.
                        Buttons.divider(null, 0.0f, AppColors.divider, composer, 384, 3)
                        // Closes the per-tag column, so the next tag starts a new column in the
                        // list.
                        LayoutHelpers.endGroups(composer, false, true, false, false)
                        // index advances only after the whole row has been emitted, so every key
                        // and test tag for one tag uses the same value.
                        index = nextIndex
                    }
                    // Closes the list column after the last tag, or right after the empty text
                    // when there are no tags.
                    LayoutHelpers.endGroups(composer, false, false, true, false)
                    composer.end(false)
                    // Puts 12 units between the list and the footer.
                    SpacerRow.spacer(androidx.compose.foundation.layout.c_2.f(modifier, sectionSpacing), composer)

                    // Footer row: add and save buttons
                    composer.startGroup(693286680)
                    val footerPolicy = RowPolicies.measurePolicy(Arrangements.start, centerVertically, composer)
                    composer.startGroup(-1323940314)
                    val footerKey = composer.compoundKey
                    val footerLocals = composer.currentLocals()
                    val footerContent = LayoutKit.materializerOf(modifier)
                    if (applier !is NodeApplier<*>) {
                        RuntimeHelpers.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.update(setMeasurePolicy, footerPolicy, composer)
                    RuntimeHelpers.update(setLocals, footerLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != footerKey) {
                        LayoutHelpers.setCompoundKey(footerKey, composer, footerKey, setKeyHash)
                    }
                    LayoutHelpers.invokeContent(0, footerContent, NodeUpdater(composer), composer, 2058660585)
                    composer.startGroup(-826774750)
                    // The add action is remembered with no keys. The first ListAction, built with
                    // the tagList of that composition, is reused for as long as this position
                    // stays in the composition.
                    var rememberedAdd = composer.rememberedValue()
                    if (rememberedAdd === empty) {
                        rememberedAdd = ListAction(8, tagList)
                        composer.updateRememberedValue(rememberedAdd)
                    }
                    val onAdd = rememberedAdd as Function0<*>
                    composer.end(false)
                    // The button's content is ActionButtonContent with switchIndex 0, which draws
                    // the add icon and label.
                    Buttons.outlinedButton(onAdd, ModifierExtKt.testTag(modifier, "tag-add"), false, null, null, null,
                        null, null, null, ComposableLambdas.create(composer, 2025887165, ActionButtonContent(labels, 0)),
                        composer, 805306422, 508)
                    // The weighted spacer takes the free width, leaving add at the start of the
                    // footer and save at its end.
                    SpacerRow.spacer(rowScope.weight(modifier, true), composer)
                    composer.startGroup(-826761482)
                    // The save callback is rebuilt when callback or onClose changes. tagList is
                    // captured but is not a key.
                    val saveChanged = composer.changed(callback) or composer.changed(onClose)
                    var rememberedSave = composer.rememberedValue()
                    if (saveChanged || rememberedSave === empty) {
                        // SaveAction receives the callback, the list being edited and onClose.
                        rememberedSave = SaveAction(callback as TagsCallback, tagList, onClose, 16)
                        composer.updateRememberedValue(rememberedSave)
                    }
                    val onSave = rememberedSave as Function0<*>
                    composer.end(false)
                    Buttons.textButton(onSave, ModifierExtKt.testTag(modifier, "tags-save"), false, null, null, null,
                        null, null, null, ComposableLambdas.create(composer, 386551807, ButtonContentLambda(menu, 29)),
                        composer, 805306416, 508)
                    // These two calls close the footer row, then the outer column opened at the
                    // top of this branch.
                    LayoutHelpers.endGroups(composer, false, true, false, false)
                    LayoutHelpers.endGroups(composer, false, true, false, false)
                    return result
                }
                // Reached only on the skip path, where nothing in the body is emitted.
                composer.skipToGroupEnd()
                return result
            }
            else -> {
                val composer = p1 as ComposeContext
                // The surface is skipped when the masked flags equal 2 and the composer reports
                // skipping. Otherwise it is emitted again.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val sized = androidx.compose.foundation.layout.c_2.h(
                        androidx.compose.foundation.layout.c_2.d(modifier, 0.94f), 0.0f, 620f, 1
                    )
                    // The surface uses corners rounded at 20 and the AppColors.surface background.
                    val shape = ShapeKit.rounded(20f)
                    val background = AppColors.surface
                    val saveCallback = callback as TagsCallback
                    // The surface's content is a new TagEditorContent with switchIndex 0, built
                    // from the same fields, which draws the editor body above.
                    Surfaces.surface(sized, shape, background, 0L, 0.0f, 0.0f, null,
                        ComposableLambdas.create(composer, -1876360224,
                            TagEditorContent(state, onClose, menu, tags, saveCallback, 0)),
                        composer, 12583302, 120)
                }
                // Unit is returned on both the skip path and the draw path.
                return result
            }
        }
    }
}
