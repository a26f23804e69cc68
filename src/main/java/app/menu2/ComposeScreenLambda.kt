/*
 * Bundles fourteen composable bodies behind one three-argument function object. caseIndex chooses
 * the body, and captured holds the single value that body needs. Content bodies draw text, icons,
 * a date picker or a row, and they skip when the composer reports nothing changed. Modifier bodies
 * take a Modifier and a Composer and return a remembered modifier. Measure bodies take a
 * MeasureScope, a Measurable and Constraints and return a layout result. Case 8 fills a
 * MinSizeCache and hands it to a new instance with case 7, which reads the cached size while
 * measuring. Group start and end calls stay paired, in reverse order, within each body.
 */
package app.menu2

import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.layout.LayoutModifierKt
import animation.AnimatedVisibilityScope
import animation.SizeAnimation
import animcore.AnimateAsState
import animcore.AnimationSpecs
import animcore.Easings
import app.analytics.screen.BoxContainer
import app.common.ModifierFactoryLambda
import app.common.PlacementLambda
import app.compose.ComposeInline
import app.content.ContentRenderer
import app.data.Catalog
import app.i18n.AnalyticsStrings
import app.icons.AppIcons
import app.layouts.PlaceLambda
import app.orders.ui.TextStyles
import app.voice.CandidateItem
import app.voice.VoiceOption
import font.FontFamilyResolver
import font.FontFamilyResolverImpl
import font.FontWeight
import foundation.Arrangement
import foundation.ColumnScope
import foundation.InsetsPaddingModifier
import foundation.LambdaModifier
import foundation.RowScope
import foundation.Rows
import foundation.WindowInsets
import kotlin.jvm.internal.Lambda
import layout.Layouts
import layout.Measurable
import layout.MeasureScope
import material.ColorScheme
import material.DatePickers
import material.Icon
import material.LocalColorScheme
import material.LocalTypography
import material.MaterialTags
import material.TabMetrics
import material.TagDateState
import material.TagSpacing
import material.Texts
import material.TypographyHolder
import node.IndexedLambda
import node.UiNodeSetters
import platform.CompositionLocals
import runtime.Applier
import app.remote.ComposeRuntime
import runtime.Composer
import runtime.ComposerImpl
import runtime.MutableState
import runtime.RuntimeSingletons
import runtime.SkippableUpdater
import runtime.State
import selection.MagnifierDefaults
import selection.MagnifierSizeCallback
import selection.SelectionManager
import semantics.TestTags
import text.TextStyle
import textfield.MinSizeCache
import textfield.TextFieldSizing
import ui.Alignment
import ui.ComposedModifiers
import ui.Modifier
import unit.Constraints
import unit.Density
import unit.Dp
import unit.IntSize
import unit.LayoutDirection

// Several composable lambdas merged into one class; caseIndex selects the body.
class ComposeScreenLambda(val caseIndex: Int, val captured: Any?) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    /**
     * Casts p1, p2, p3 and captured to the types the chosen body expects, so a caseIndex paired
     * with values of the wrong type throws ClassCastException. Content bodies return Unit,
     * modifier bodies return the built Modifier, and measure bodies return whatever scope.layout
     * gives back.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Synthesis value that case 8 uses when the span style leaves fontSynthesis null.
        val allSynthesis = 1
        // Sentinel that nextSlot returns for a slot never written. Each remember-style block
        // compares against it by identity to detect its first composition.
        val empty = Composer.Empty
        // Starting point for modifier chains that do not extend an incoming modifier.
        val baseModifier = Modifier
        return when (caseIndex) {
            // Section heading for a lazy list item. The text comes from the captured strings; the
            // colour and style come from the current colour scheme and typography locals.
            0 -> {
                p1 as LazyItemScope
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                // skip when no inputs changed
                if ((changed and 0x51) == 16 && composer.skipping) {
                    // Skipping leaves the previously emitted heading in place.
                    composer.skipToGroupEnd()
                } else {
                    val heading = (captured as AnalyticsStrings).heading
                    val style = (composer.consume(LocalTypography.key) as TypographyHolder).sectionStyle
                    Texts.Text(heading, null, (composer.consume(LocalColorScheme.key) as ColorScheme).headerColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, style, composer, 0, 0, 65530)
                }
                Unit
            }
            // Row content made of an 18-unit icon, a 6-unit gap, then the captured state's string.
            1 -> {
                p1 as RowScope
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Icon.draw(AppIcons.primary(), null, SizeKt.size(baseModifier, 18f), 0L, composer, 432, 8)
                    BoxContainer.Spacer(SizeKt.width(baseModifier, 6f), composer)
                    val catalog = Catalog.items
                    // The state value must be a String or the cast throws. A blank value,
                    // including whitespace only such as "  ", shows an em dash instead.
                    val value = (captured as MutableState<*>).value as String
                    Texts.Text(if (value.isBlank()) "\u2014" else value, null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
                Unit
            }
            // Column content showing a date picker bound to the captured TagDateState.
            2 -> {
                p1 as ColumnScope
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    DatePickers.DatePicker(captured as TagDateState, null, null, null, null, false, null, composer, 0)
                }
                Unit
            }
            // Updates an emitted node. The captured modifier is materialized with p2, but the node
            // writes go through the updater's composer.
            3 -> {
                val outer = (p1 as SkippableUpdater).composer
                val composer = p2 as ComposerImpl
                (p3 as Number).toInt()
                val keyHash = composer.compoundKeyHash
                // The captured modifier is materialized against p2 before it is stored on the
                // node.
                val materialized = ComposedModifiers.materialize(captured as Modifier, composer)
                outer.startReplaceableGroup(509942095)
                ComposeRuntime.set(UiNodeSetters.SetModifier, materialized, outer)
                val setKeyHash = UiNodeSetters.SetCompositeKeyHash
                // The key hash is written while inserting, or when the stored slot holds a
                // different value. An equal stored hash skips the write.
                if (outer.inserting || outer.nextSlot() != keyHash) {
                    ComposeInline.updateCompositeKeyHash(keyHash, outer, keyHash, setKeyHash)
                }
                outer.end(false)
                Unit
            }
            // Measures the child with the incoming constraints unchanged and reports the child's
            // own width and height. Placement is left to a PlacementLambda holding the captured
            // SizeAnimation.
            4 -> {
                val scope = p1 as MeasureScope
                val placeable = (p2 as Measurable).measure((p3 as Constraints).value)
                val width = placeable.width
                val height = placeable.height
                val animation = captured as SizeAnimation
                scope.layout(width, height, emptyMap(), PlacementLambda(placeable, 13, animation))
            }
            // Modifier factory that remembers a LambdaModifier around the captured callback. The
            // incoming modifier is not chained into the result.
            5 -> {
                p1 as Modifier
                val composer = p2 as ComposerImpl
                (p3 as Number).toInt()
                composer.startReplaceableGroup(-1608161351)
                composer.startReplaceableGroup(1157296644)
                val callback = captured as Function1<*, *>
                // changed compares the callback with the one stored on the previous pass. A
                // different callback rebuilds the modifier; the same one reuses it.
                val changed = composer.changed(callback)
                var remembered = composer.nextSlot()
                // The empty check covers the first composition, when the slot has no value yet.
                if (changed || remembered === empty) {
                    remembered = LambdaModifier(callback)
                    composer.updateValue(remembered)
                }
                // The inner end closes the remember group and the outer end closes the factory
                // group, in reverse order of their starts.
                composer.end(false)
                val result = remembered as LambdaModifier
                composer.end(false)
                result
            }
            // Same remember pattern as case 5, keyed on the captured WindowInsets and producing an
            // InsetsPaddingModifier.
            6 -> {
                p1 as Modifier
                val composer = p2 as ComposerImpl
                (p3 as Number).toInt()
                composer.startReplaceableGroup(-1415685722)
                composer.startReplaceableGroup(1157296644)
                val insets = captured as WindowInsets
                val changed = composer.changed(insets)
                var remembered = composer.nextSlot()
                if (changed || remembered === empty) {
                    remembered = InsetsPaddingModifier(insets)
                    composer.updateValue(remembered)
                }
                composer.end(false)
                val result = remembered as InsetsPaddingModifier
                composer.end(false)
                result
            }
            // Measure body for the layout modifier built in case 8. captured is the MinSizeCache
            // that case 8 keeps current.
            7 -> {
                val scope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = (p3 as Constraints).value
                SizeKt.defaultMinSize(baseModifier, 0f, 0f, 3)
                // Read at measure time from the shared cache, so a minSize updated in place by
                // case 8 is picked up on the next measurement. Each half is clamped into the
                // incoming bounds. For example, a cached width of 120 against a max width of 100
                // gives 100, and a width of 30 against a min width of 50 gives 50. The values
                // passed to the copied constraints therefore stay inside the parent's range.
                val minSize = (captured as MinSizeCache).minSize
                // min size packed as width in the high 32 bits, height in the low 32 bits
                val placeable = measurable.measure(Constraints.copy(constraints,
                    (minSize shr 32).toInt().coerceIn(Constraints.minWidth(constraints), Constraints.maxWidth(constraints)), 0,
                    (minSize and 0xffffffffL).toInt().coerceIn(Constraints.minHeight(constraints), Constraints.maxHeight(constraints)), 0, 10))
                // The node takes the child's measured size, and placement is delegated to
                // PlaceLambda.
                scope.layout(placeable.width, placeable.height, emptyMap(), PlaceLambda(placeable, 9))
            }
            // Modifier factory that keeps a MinSizeCache in step with density, font resolver,
            // layout direction, resolved text style and resolved typeface. It then returns a
            // layout modifier that applies the cached minimum size.
            8 -> {
                p1 as Modifier
                val composer = p2 as ComposerImpl
                (p3 as Number).toInt()
                composer.startReplaceableGroup(1582736677)
                // Reading these three locals ties the factory to their current values, and any of
                // them can change the minimum size.
                val density = composer.consume(CompositionLocals.LocalDensity) as Density
                val resolver = composer.consume(CompositionLocals.LocalFontFamilyResolver) as FontFamilyResolver
                val layoutDirection = composer.consume(CompositionLocals.LocalLayoutDirection) as LayoutDirection
                composer.startReplaceableGroup(511388516)
                val style = captured as TextStyle
                // The non-short-circuit or runs both changed calls on every pass. This way both
                // stored keys are compared and refreshed, even when the first already differs.
                val styleChanged = composer.changed(style) or composer.changed(layoutDirection)
                var resolved = composer.nextSlot()
                if (styleChanged || resolved === empty) {
                    // Fills in defaults for the given layout direction. The result is reused until
                    // the style or the direction changes.
                    resolved = TextStyles.resolveDefaults(style, layoutDirection)
                    composer.updateValue(resolved)
                }
                composer.end(false)
                val resolvedStyle = resolved as TextStyle
                composer.startReplaceableGroup(511388516)
                // Typeface resolution is redone only when the resolver or the resolved style
                // changes.
                val fontChanged = composer.changed(resolver) or composer.changed(resolvedStyle)
                var typefaceState = composer.nextSlot()
                if (fontChanged || typefaceState === empty) {
                    val spanStyle = resolvedStyle.spanStyle
                    val fontFamily = spanStyle.fontFamily
                    val weight = spanStyle.fontWeight
                    // A missing weight, style or synthesis falls back to FontWeight.Normal, 0 or
                    // allSynthesis before resolution.
                    val fontWeight = weight ?: FontWeight.Normal
                    val fontStyle = spanStyle.fontStyle
                    val fontStyleValue = if (fontStyle != null) fontStyle.value else 0
                    val synthesis = spanStyle.fontSynthesis
                    val synthesisValue = if (synthesis != null) synthesis.value else allSynthesis
                    // Requires a FontFamilyResolverImpl, or the cast throws. The returned State is
                    // read on later passes.
                    typefaceState = (resolver as FontFamilyResolverImpl).resolve(fontFamily, fontWeight, fontStyleValue, synthesisValue)
                    composer.updateValue(typefaceState)
                }
                composer.end(false)
                val typeface = typefaceState as State<*>
                composer.startReplaceableGroup(-492369756)
                var cached = composer.nextSlot()
                // This group has no keys, so the cache object is created once and afterwards only
                // mutated.
                if (cached === empty) {
                    val value = typeface.value
                    val cache = MinSizeCache()
                    cached = cache
                    cache.layoutDirection = layoutDirection
                    cache.density = density
                    cache.fontFamilyResolver = resolver
                    cache.style = style
                    cache.typeface = value
                    // The first size is computed from the captured style as given, before default
                    // resolution.
                    cache.minSize = TextFieldSizing.computeMinSize(style, density, resolver)
                    composer.updateValue(cached)
                }
                composer.end(false)
                val cache = cached as MinSizeCache
                // The current typeface value is compared with the cached one below, so a typeface
                // that arrives later leads to recomputing the size.
                val value = typeface.value
                // Any differing input refreshes every cached input and recomputes minSize in
                // place; equal inputs keep the old size. Layout direction is compared by identity,
                // the rest by equality.
                if (layoutDirection !== cache.layoutDirection || density != cache.density || resolver != cache.fontFamilyResolver
                    || resolvedStyle != cache.style || value != cache.typeface) {
                    cache.layoutDirection = layoutDirection
                    cache.density = density
                    cache.fontFamilyResolver = resolver
                    cache.style = resolvedStyle
                    cache.typeface = value
                    cache.minSize = TextFieldSizing.computeMinSize(resolvedStyle, density, resolver)
                }
                // A new case-7 lambda is made on each pass but shares the same cache object, so
                // measurement sees the minSize last written here.
                val result = LayoutModifierKt.layout(baseModifier, ComposeScreenLambda(7, cache))
                composer.end(false)
                result
            }
            // Modifier factory for the selection magnifier. It remembers the magnifier's size as
            // state and combines it with the captured SelectionManager.
            9 -> {
                val modifier = p1 as Modifier
                val composer = p2 as ComposerImpl
                (p3 as Number).toInt()
                composer.startReplaceableGroup(1980580247)
                val density = composer.consume(CompositionLocals.LocalDensity) as Density
                composer.startReplaceableGroup(-492369756)
                var sizeState = composer.nextSlot()
                if (sizeState === empty) {
                    // Starts at IntSize(0L). Structural equality means writing an equal size does
                    // not notify readers.
                    sizeState = ComposeRuntime.mutableStateOf(IntSize(0L), RuntimeSingletons.structuralEquality)
                    composer.updateValue(sizeState)
                }
                composer.end(false)
                val magnifierSize = sizeState as MutableState<*>
                val manager = captured as SelectionManager
                // Built anew on every pass, unlike the remembered size state and callback.
                val center = IndexedLambda(manager, 14, magnifierSize)
                composer.startReplaceableGroup(-753410549)
                val changed = composer.changed(magnifierSize) or composer.changed(density)
                var onSize = composer.nextSlot()
                // The size callback is rebuilt when the state object or the density changes, and
                // is reused otherwise.
                if (changed || onSize === empty) {
                    onSize = MagnifierSizeCallback(density, magnifierSize, 1)
                    composer.updateValue(onSize)
                }
                val sizeCallback = onSize as Function1<*, *>
                composer.end(false)
                val spec = MagnifierDefaults.spec
                // The incoming modifier is the base of the composed result, whose factory receives
                // the center lambda and the size callback.
                val result = ComposedModifiers.composed(modifier, ModifierFactoryLambda(center, 13, sizeCallback))
                composer.end(false)
                result
            }
            // Row text joining the captured item's title and detail with a middle dot, dropping
            // null parts. Title "Soup" with a null detail gives "Soup", title "Soup" with detail
            // "Large" gives "Soup · Large", and both null give an empty string.
            10 -> {
                p1 as RowScope
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val item = captured as CandidateItem
                    Texts.Text(listOfNotNull(item.title, item.detail).joinToString(" \u00b7 "),
                        SizeKt.fillMaxWidth(baseModifier, 1f), 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068)
                }
                Unit
            }
            // Row text showing the captured option's label across the full width.
            11 -> {
                p1 as RowScope
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Texts.Text((captured as VoiceOption).label, SizeKt.fillMaxWidth(baseModifier, 1f), 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068)
                }
                Unit
            }
            // Emits a row layout node inline. The row is tagged with the row test tag and measured
            // with start arrangement and top alignment. It holds a spacer of TagSpacing.gap
            // followed by the captured composable content.
            12 -> {
                p1 as AnimatedVisibilityScope
                val composer = p2 as ComposerImpl
                (p3 as Number).toInt()
                val rowModifier = TestTags.testTag(baseModifier, MaterialTags.row)
                composer.startReplaceableGroup(693286680)
                val measurePolicy = Rows.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap()
                val factory = UiNodeSetters.Constructor
                val content = Layouts.materializerOf(rowModifier)
                // The runtime reports an invalid applier when the composer's applier is not an
                // Applier.
                if (composer.applier !is Applier<*>) {
                    ComposeRuntime.invalidApplier()
                }
                composer.startReusableNode()
                // A new node is created only while inserting; otherwise the existing node at this
                // position is reused.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // The measure policy, composition locals and key hash are written to the node
                // before its children are composed.
                ComposeRuntime.set(UiNodeSetters.SetMeasurePolicy, measurePolicy, composer)
                ComposeRuntime.set(UiNodeSetters.SetResolvedCompositionLocals, locals, composer)
                val setKeyHash = UiNodeSetters.SetCompositeKeyHash
                if (composer.inserting || composer.nextSlot() != keyHash) {
                    ComposeInline.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeInline.materializeContent(0, content, SkippableUpdater(composer), composer, 2058660585)
                BoxContainer.Spacer(SizeKt.width(baseModifier, TagSpacing.gap), composer)
                val flags = 0
                // Renders the captured two-argument composable inside the row, after the spacer.
                ContentRenderer.render(captured as Function2<*, *, *>, composer, flags, false, true)
                // Closing calls unwind in reverse: first the group still open from the content
                // setup, then the node, then the two replaceable groups opened at the start.
                composer.end(false)
                composer.endNode()
                composer.end(false)
                composer.end(false)
                Unit
            }
            else -> {
                // Any caseIndex outside 0 to 12 lands here. This body builds a tab indicator
                // modifier that fills the width and aligns to bottom start, then offsets by the
                // tab's animated left edge and sets its animated width.
                val modifier = p1 as Modifier
                val composer = p2 as ComposerImpl
                (p3 as Number).toInt()
                composer.startReplaceableGroup(-1541271084)
                val tab = captured as TabMetrics
                val targetWidth = tab.width
                val easing = Easings.standard
                // Both animations use the same tween arguments, so the width and the offset move
                // together when the captured TabMetrics changes.
                val animatedWidth = AnimateAsState.animateDpAsState(targetWidth, AnimationSpecs.tween(250, 0, easing, 2), composer, 0)
                val offsetSpec = AnimationSpecs.tween(250, 0, easing, 2)
                val animatedOffset = AnimateAsState.animateDpAsState(tab.left, offsetSpec, composer, 0)
                // The values are read from the animated states, so each animation frame rebuilds
                // the chain with the current offset and width.
                val result = SizeKt.width(OffsetKt.offset(SizeKt.wrapContentSize(SizeKt.fillMaxWidth(modifier,
                    1f), Alignment.BottomStart, 2), (animatedOffset.value as Dp).value), (animatedWidth.value as Dp).value)
                composer.end(false)
                result
            }
        }
    }
}
