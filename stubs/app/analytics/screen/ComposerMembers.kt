// Stand-in for the minified members of the Compose runtime's ComposerImpl (p0.p_2) and of
// ScopeUpdateScope / Modifier as compiled code in app.analytics.screen calls them. p0.p_2 is a
// typealias of androidx.compose.runtime.Composer, so each member is an extension here (extensions in
// p0 would need an import the first-commit file lacks).
@file:Suppress("DEPRECATION")

package app.analytics.screen

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.Modifier

/** startRestartGroup(key). */
internal fun Composer.a0(key: Int): Composer = startRestartGroup(key)

/** endRestartGroup(). */
internal fun Composer.x(): ScopeUpdateScope? = endRestartGroup()

/** startReplaceableGroup(key). */
internal fun Composer.Z(key: Int) = startReplaceableGroup(key)

/** ComposerImpl.end(isNode): endNode() for true, endReplaceableGroup() for false. */
internal fun Composer.t(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()

/** changed(Any?). */
internal fun Composer.g(value: Any?): Boolean = changed(value)

/** changed(Boolean). */
internal fun Composer.h(value: Boolean): Boolean = changed(value)

/** changedInstance(Any?). */
internal fun Composer.i(value: Any?): Boolean = changedInstance(value)

/** skipping. */
internal fun Composer.G(): Boolean = skipping

/** skipToGroupEnd(). */
internal fun Composer.U() = skipToGroupEnd()

/** rememberedValue(). */
internal fun Composer.P(): Any? = rememberedValue()

/** updateRememberedValue(value). */
internal fun Composer.l0(value: Any?) = updateRememberedValue(value)

/** consume(local). */
internal fun <T> Composer.m(local: CompositionLocal<T>): T = consume(local)

/** currentCompositionLocalMap. */
internal fun Composer.p(): CompositionLocalMap = currentCompositionLocalMap

/** startReusableNode(). */
internal fun Composer.c0() = startReusableNode()

/** createNode(factory). */
internal fun <T> Composer.o(factory: () -> T) = createNode(factory)

/** useNode(). */
internal fun Composer.o0() = useNode()

/** ComposerImpl.P: the current composite key hash (as currentCompositeKeyHash computes it). */
internal val Composer.P: Int get() = compositeKeyHashCode.hashCode()

/** ComposerImpl.O: inserting. */
internal val Composer.O: Boolean get() = inserting

/** ComposerImpl.a: the applier. */
internal val Composer.a: Applier<*> get() = applier

/**
 * The restart lambda (RecomposeScopeImpl.d): setting it calls updateScope with it; compiled code
 * only ever sets it. Reading gives null.
 */
@Suppress("UNCHECKED_CAST")
internal var ScopeUpdateScope.d: Function2<*, *, *>?
    get() = null
    set(value) {
        if (value != null) updateScope(value as (Composer, Int) -> Unit)
    }

/** Modifier.then(other). */
internal fun Modifier.k(other: Modifier): Modifier = then(other)

/** CompositionScopedCoroutineScopeCanceller.coroutineScope. */
internal val androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller.H: kotlinx.coroutines.CoroutineScope
    get() = coroutineScope

/** MutableIntState.intValue. */
internal fun androidx.compose.runtime.MutableIntState.d(): Int = intValue

/** Applier.up(). */
internal fun Applier<*>.h() = up()
