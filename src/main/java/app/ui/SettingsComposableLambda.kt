/*
 * Holds sixteen bodies in one three-argument function: kinds 0 to 14, plus a fallback for any
 * other kind. The kind chooses which body runs, and the fields source and state carry that body's
 * inputs, whose types differ from kind to kind. Composable kinds take the Composer as the second
 * argument and change flags as the third. Kind 9 instead takes a measure scope, a measurable and
 * constraints, and kind 14 takes a span style with start and end offsets. Kinds 9, 11, 12 and 13
 * return their result; the rest return Unit. Each kind must be paired with a source and state of
 * the types its branch casts to.
 */
package app.ui

import android.graphics.Typeface
import android.text.Spannable
import animation.Animatable
import animation.TransitionState
import app.dish.DishLabels
import app.i18n.MenuLabels
import app.i18n.OrdersLabels
import app.i18n.ReviewLabels
import app.menu.LocationInfo
import app.menu.QuantityInfo
import app.menu.TextParts
import common.NumberFormats
import common.Packing
import common.Spacers
import compose.Alignments
import compose.EmptyModifier
import compose.Modifier
import effects.DisposeAction
import font.FontStyle
import font.FontSynthesis
import font.FontWeight
import geometry.Offset
import gestures.HoverHandler
import graphics.Colors
import graphics.Shapes
import helpers.ComposableInvoker
import icons.ExpandIcon
import indication.Indication
import indication.IndicationModifier
import indication.Indications
import interaction.InteractionSource
import interaction.MutableInteractionSource
import kotlin.jvm.internal.Lambda
import lambdas.ComposableLambda
import layout.Arrangement
import layout.ColumnPolicies
import layout.SpacedArrangement
import magnifier.MagnifierDefaults
import magnifier.MagnifierTracking
import material.ColorScheme
import material.ColorSchemeLocals
import material.IconComposables
import material.ProgressIndicators
import material.SlotLayouts
import material.Texts
import material.Typography
import material.TypographyLocals
import measure.Layouts
import measure.Measurable
import measure.MeasureScope
import node.NodeSetters
import placement.PlaceAction
import pointer.PointerInput
import readers.StateReader
import runtime.Applier
import runtime.Composer
import runtime.ComposerConstants
import runtime.MutableState
import runtime.RuntimeConstants
import runtime.RuntimeFunctions
import runtime.ScopeHolder
import runtime.SkippableUpdater
import runtime.State
import shared.ComposeHelpers
import spans.TypefaceSpan
import text.SpanStyle
import theme.AppColors
import units.Constraints

/** Several lambda bodies sharing one class; [kind] selects which one runs. */
class SettingsComposableLambda(
    @JvmField val source: Any?,
    @JvmField val kind: Int,
    @JvmField val state: Any?,
) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // This is the sentinel that rememberedValue returns for an empty slot. Kinds 11, 12 and 13
        // compare against it by identity to decide whether to build and store a new value.
        val empty = ComposerConstants.empty
        // Every modifier chain built below starts from this empty modifier, never from one
        // supplied by the caller.
        val modifier = EmptyModifier.INSTANCE
        val source = source
        val state = state
        when (kind) {
            0 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Kinds 0 to 8 and 10 skip their body only when the change flags masked with 0x51
                // equal 16 and the composer says it may skip. In every other case the content is
                // emitted.
                if ((changed and 0x51) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Kinds 0, 1, 2 and 8 build the same chooser label: the current location's
                    // displayName, or a fallback label when no location is set. Here state is a
                    // State holding a nullable LocationInfo, and the fallback comes from
                    // OrdersLabels in source.
                    val current = (state as State).value as LocationInfo?
                    val label = current?.displayName ?: (source as OrdersLabels).empty
                    Texts.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null,
                        composer, 0, 3120, 120830)
                    IconComposables.icon(ExpandIcon.get(), null, null, 0L, composer, 48, 12)
                }
            }
            1 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val current = (state as State).value as LocationInfo?
                    val label = current?.displayName ?: (source as ReviewLabels).title
                    Texts.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null,
                        composer, 0, 3120, 120830)
                    IconComposables.icon(ExpandIcon.get(), null, null, 0L, composer, 48, 12)
                }
            }
            2 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val current = (state as State).value as LocationInfo?
                    val label = current?.displayName ?: (source as MenuLabels).emptyStateStart
                    Texts.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null,
                        composer, 0, 3120, 120830)
                    IconComposables.icon(ExpandIcon.get(), null, null, 0L, composer, 48, 12)
                }
            }
            3 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 3 emits a column with spacing 8. Its first child is the source string
                    // as a medium title, and the rest is the composable held in state.
                    val padded = androidx.compose.foundation.layout.a_2.h(modifier, 12f)
                    val arrangement = SpacedArrangement(8f)
                    // The column opens two replaceable groups here, and the two end calls at the
                    // bottom close them. An early return between them would leave the groups
                    // unbalanced.
                    composer.startReplaceableGroup(-483455358)
                    val measurePolicy = ColumnPolicies.columnMeasurePolicy(arrangement, Alignments.start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val factory = NodeSetters.factory
                    val content = Layouts.materializerOf(padded)
                    // When the composer's applier is not an Applier, invalidApplier is called and,
                    // if it returns, a NullPointerException is thrown.
                    if (composer.applier !is Applier) {
                        RuntimeFunctions.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // On first composition a new node is created from the factory. On
                    // recomposition the existing node at this slot is reused instead.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeFunctions.setNodeValue(NodeSetters.setMeasurePolicy, measurePolicy, composer)
                    RuntimeFunctions.setNodeValue(NodeSetters.setLocalMap, localMap, composer)
                    val setKeyHash = NodeSetters.setKeyHash
                    // The key hash is written only when inserting or when the remembered value
                    // differs from the current hash, so recompositions that change nothing skip
                    // that update.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    // The materializer for the modifier runs with a SkippableUpdater around this
                    // composer before any children are emitted. The texts and content below become
                    // children of this node.
                    ComposeHelpers.materialize(0, content, SkippableUpdater(composer), composer, 2058660585)
                    val titleStyle = (composer.consume(TypographyLocals.localTypography) as Typography).titleMedium
                    // The title is styled with FontWeight.Medium over titleMedium from the current
                    // typography. A null source string is passed through as is.
                    Texts.text(source as String?, null, 0L, 0L, null, FontWeight.Medium, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, titleStyle, composer, 196608, 0, 65502)
                    // state must be a two-argument composable. It is rendered after the title as
                    // the rest of the column's content.
                    ComposableInvoker.render(state as Function2<*, *, *>, composer, 0, false, true)
                    // These two ends close the groups opened at the start of the column.
                    composer.end(false)
                    composer.end(false)
                }
            }
            4 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 4 renders a section header, with source as a key string and state as
                    // MenuLabels. The keys allergen, dietary and special are replaced by their
                    // headers; any other key, for example seasonal, is shown unchanged.
                    var title = source as String
                    val menuLabels = state as MenuLabels
                    when (title) {
                        "allergen" -> title = menuLabels.allergenHeader
                        "dietary" -> title = menuLabels.dietaryHeader
                        "special" -> title = menuLabels.specialHeader
                    }
                    val titleStyle = (composer.consume(TypographyLocals.localTypography) as Typography).titleMedium
                    // Both the text colour and the rectangle background come from AppColors. The
                    // title uses SemiBold over titleMedium.
                    val textColor = AppColors.sectionText
                    Texts.text(
                        title,
                        androidx.compose.foundation.layout.a_2.i(
                            androidx.compose.foundation.a_2.a(
                                androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                                AppColors.sectionBackground,
                                Shapes.rectangle,
                            ),
                            16f,
                            6f,
                        ),
                        textColor, 0L, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        titleStyle, composer, 197040, 0, 65496,
                    )
                }
            }
            5 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 5 shows a quantity. A null amount gives an em dash. Otherwise the label
                    // is the formatted amount, a space and the unit string from state: amount 2
                    // with state kg gives the output of format(2.0) followed by " kg".
                    val amount = (source as QuantityInfo).amount
                    val label = if (amount == null) {
                        "\u2014"
                    } else {
                        NumberFormats.format(amount.toDouble()) + " " + (state as String?)
                    }
                    Texts.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070)
                }
            }
            6 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 6 passes the prefix, the state string and the suffix to a_2.a and shows
                    // what it returns.
                    val parts = source as TextParts
                    Texts.text(
                        android.support.v4.media.session.a_2.a(parts.prefix, state as String?, parts.suffix),
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068,
                    )
                }
            }
            7 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 7 emits a column holding a title from source, a spacer and a body text
                    // from state. It sets up the node the same way kind 3 does, but with a top
                    // arrangement and no spacing.
                    val padded = androidx.compose.foundation.layout.a_2.h(modifier, 20f)
                    composer.startReplaceableGroup(-483455358)
                    val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.top, Alignments.start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val factory = NodeSetters.factory
                    val content = Layouts.materializerOf(padded)
                    if (composer.applier !is Applier) {
                        RuntimeFunctions.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeFunctions.setNodeValue(NodeSetters.setMeasurePolicy, measurePolicy, composer)
                    RuntimeFunctions.setNodeValue(NodeSetters.setLocalMap, localMap, composer)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeHelpers.materialize(0, content, SkippableUpdater(composer), composer, 2058660585)
                    val typographyLocal = TypographyLocals.localTypography
                    val titleStyle = (composer.consume(typographyLocal) as Typography).titleLarge
                    Texts.text(source as String?, null, 0L, 0L, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, titleStyle, composer, 196608, 0, 65502)
                    Spacers.spacer(androidx.compose.foundation.layout.c_2.f(modifier, 6f), composer)
                    // The body uses bodyMedium and the scheme's onSurface colour at 0.7 alpha, so
                    // it reads dimmer than the title.
                    val bodyStyle = (composer.consume(typographyLocal) as Typography).bodyMedium
                    val bodyColor = Colors.withAlpha(
                        0.7f,
                        (composer.consume(ColorSchemeLocals.localColorScheme) as ColorScheme).onSurface,
                    )
                    Texts.text(state as String?, null, bodyColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, bodyStyle, composer, 0, 0, 65530)
                    // Kind 7 closes the column with endGroups, where kind 3 uses two explicit end
                    // calls.
                    ComposeHelpers.endGroups(composer, false, true, false, false)
                }
            }
            8 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val current = source as LocationInfo?
                    val label = current?.displayName ?: (state as MenuLabels).emptyStateStart
                    Texts.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null,
                        composer, 0, 3120, 120830)
                    IconComposables.icon(ExpandIcon.get(), null, null, 0L, composer, 48, 12)
                }
            }
            9 -> {
                val scope = p1 as MeasureScope
                // Kind 9 is a measure block. The child is measured with the incoming constraints
                // and reported at its own size. During a lookahead pass, source, a predicate over
                // the transition's current state, decides between that size and zero.
                val placeable = (p2 as Measurable).measure((p3 as Constraints).value)
                val size: Long
                if (scope.isLookingAhead()) {
                    val current = (state as TransitionState).currentState.value
                    // For example, a 120 by 40 child reports 120 by 40. During lookahead with the
                    // predicate false it reports 0 by 0, yet it is still measured and placed.
                    size = if (!((source as (Any?) -> Any?).invoke(current) as Boolean)) {
                        0L
                    } else {
                        Packing.packInts(placeable.width, placeable.height)
                    }
                } else {
                    size = Packing.packInts(placeable.width, placeable.height)
                }
                // The size is packed as width in the high and height in the low 32 bits.
                val width = (size shr 32).toInt()
                val height = (size and 0xffffffffL).toInt()
                // The child is placed through a PlaceAction holding the placeable and kind 2. The
                // alignment-line map passed to layout stays empty.
                val placement = PlaceAction(placeable, 2)
                return scope.layout(width, height, emptyMap(), placement)
            }
            10 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else if ((state as MutableState).value as Boolean) {
                    composer.startReplaceableGroup(724941141)
                    ProgressIndicators.circularProgressIndicator(
                        androidx.compose.foundation.layout.c_2.m(modifier, 20f), 0L, 2f, 0L, 0, composer, 390, 26,
                    )
                    composer.end(false)
                } else {
                    composer.startReplaceableGroup(-1084990190)
                    Texts.text((source as DishLabels).chooseOptionsAction, null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                    composer.end(false)
                }
            }
            11 -> {
                val composer = p2 as Composer
                composer.startReplaceableGroup(-353972293)
                // Kind 11 returns an IndicationModifier. It is built from the indication in
                // source, or Indications.none when that is null, together with the interaction
                // source in state.
                val indication = source as Indication?
                val instance = (indication ?: Indications.none)
                    .rememberUpdatedInstance(state as InteractionSource?, composer)
                composer.startReplaceableGroup(1157296644)
                // The modifier is rebuilt only when the instance changes or the slot is still
                // empty. Otherwise the stored one is returned, so the result stays the same object
                // across recompositions.
                val changed = composer.changed(instance)
                var remembered = composer.rememberedValue()
                if (changed || remembered === empty) {
                    remembered = IndicationModifier(instance)
                    composer.updateRememberedValue(remembered)
                }
                composer.end(false)
                val indicationModifier = remembered as IndicationModifier
                composer.end(false)
                return indicationModifier
            }
            12 -> {
                val composer = p2 as Composer
                composer.startReplaceableGroup(-102778667)
                composer.startReplaceableGroup(773894976)
                composer.startReplaceableGroup(-492369756)
                // Kind 12 returns a pointer-input modifier. It first remembers a coroutine scope
                // created from this composer, which is kept across recompositions.
                val rememberedScope = composer.rememberedValue()
                val scopeHolder = if (rememberedScope === empty) {
                    ComposeHelpers.rememberScope(RuntimeFunctions.createScope(composer), composer)
                } else {
                    rememberedScope
                }
                composer.end(false)
                val coroutineScope = (scopeHolder as ScopeHolder).coroutineScope
                var rememberedState = androidx.datastore.preferences.protobuf.O_2.g(composer, false, -492369756)
                if (rememberedState === empty) {
                    // A MutableState starting at null is remembered and shared by the dispose
                    // action and the hover handler.
                    rememberedState = RuntimeFunctions.mutableStateOf(null, RuntimeConstants.structuralPolicy)
                    composer.updateRememberedValue(rememberedState)
                }
                composer.end(false)
                val interactionState = rememberedState as MutableState
                // The handler in source is wrapped with rememberUpdatedState, so readers of the
                // returned State see the latest handler passed in.
                val updatedHandler = RuntimeFunctions.rememberUpdatedState(source as (Any?) -> Any?, composer)
                composer.startReplaceableGroup(-585649902)
                val stateChanged = composer.changed(interactionState)
                val interactionSource = state as MutableInteractionSource
                val changed = stateChanged or composer.changed(interactionSource)
                var disposer = composer.rememberedValue()
                // The DisposeAction is rebuilt when either the state or the interaction source
                // changes. The disposable effect below is keyed on the interaction source alone.
                if (changed || disposer === empty) {
                    disposer = DisposeAction(interactionState, 7, interactionSource)
                    composer.updateRememberedValue(disposer)
                }
                val disposeAction = disposer as (Any?) -> Any?
                composer.end(false)
                RuntimeFunctions.disposableEffect(interactionSource, disposeAction, composer)
                // The pointer input is keyed on the interaction source and driven by a
                // HoverHandler. The handler receives the scope, the shared state, the interaction
                // source and the updated handler.
                val result = PointerInput.pointerInput(
                    modifier,
                    interactionSource,
                    HoverHandler(coroutineScope, interactionState, interactionSource, updatedHandler, null),
                )
                composer.end(false)
                return result
            }
            13 -> {
                val composer = p2 as Composer
                composer.startReplaceableGroup(759876635)
                composer.startReplaceableGroup(-1589795249)
                composer.startReplaceableGroup(-492369756)
                var target = composer.rememberedValue()
                if (target === empty) {
                    // Kind 13 follows a position. source is a function yielding an Offset, and it
                    // is wrapped in derivedStateOf only while the slot is empty.
                    target = RuntimeFunctions.derivedStateOf(source as () -> Any?)
                    composer.updateRememberedValue(target)
                }
                composer.end(false)
                val targetState = target as State
                composer.startReplaceableGroup(-492369756)
                var rememberedAnimatable = composer.rememberedValue()
                if (rememberedAnimatable === empty) {
                    // The Animatable starts at the target's current Offset and uses
                    // MagnifierDefaults' converter and threshold.
                    val initial = Offset((targetState.value as Offset).packedValue)
                    val threshold = Offset(MagnifierDefaults.threshold)
                    val converter = MagnifierDefaults.converter
                    rememberedAnimatable = Animatable(initial, converter, threshold, 8)
                    composer.updateRememberedValue(rememberedAnimatable)
                }
                composer.end(false)
                val animatable = rememberedAnimatable as Animatable
                // The launched effect is keyed on Unit, so one MagnifierTracking job runs for as
                // long as this call stays in composition.
                RuntimeFunctions.launchedEffect(MagnifierTracking(targetState, animatable, null), Unit, composer)
                val animationState = animatable.internalState
                composer.end(false)
                composer.startReplaceableGroup(1714568984)
                val changed = composer.changed(animationState)
                var reader = composer.rememberedValue()
                if (changed || reader === empty) {
                    // The StateReader is rebuilt whenever the animation state changes. state, a
                    // function from that reader to a Modifier, then builds the returned modifier.
                    reader = StateReader(animationState, 4)
                    composer.updateRememberedValue(reader)
                }
                composer.end(false)
                val result = (state as (Any?) -> Any?).invoke(reader) as Modifier
                composer.end(false)
                return result
            }
            14 -> {
                // Kind 14 applies a typeface span. p1 is the SpanStyle, p2 and p3 are the start
                // and end offsets, and source is the Spannable. state resolves family, weight,
                // style and synthesis into a Typeface.
                val spanStyle = p1 as SpanStyle
                val start = (p2 as Number).toInt()
                val end = (p3 as Number).toInt()
                val fontFamily = spanStyle.fontFamily
                // A missing weight, style or synthesis falls back to Normal, 0 or 1 before the
                // resolver is called. The family can remain null.
                val fontWeight = spanStyle.fontWeight ?: FontWeight.Normal
                val fontStyle = FontStyle(spanStyle.fontStyle?.value ?: 0)
                val fontSynthesis = FontSynthesis(spanStyle.fontSynthesis?.value ?: 1)
                val typeface = (state as (Any?, Any?, Any?, Any?) -> Any?)
                    .invoke(fontFamily, fontWeight, fontStyle, fontSynthesis) as Typeface?
                (source as Spannable).setSpan(TypefaceSpan(1, typeface), start, end, 33)
            }
            else -> {
                val composer = p2 as Composer
                // Any other kind lays out a slot, with source as a ComposableLambda and state as a
                // two-argument composable. Its skip test uses the mask 0x11 instead of 0x51.
                if (((p3 as Number).toInt() and 0x11) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    SlotLayouts.slot(source as ComposableLambda, state as Function2<*, *, *>, composer, 0)
                }
            }
        }
        // Kinds 0 to 8, kind 10, kind 14 and the fallback all end here and return Unit.
        return Unit
    }
}
