// Stand-in for foundation's ScrollingLogic.dispatchScroll(scope, delta, source) as app.ui's compiled
// fling lambda calls it: Compose 1.10 renamed the member to the private performScroll, which this
// extension reaches by reflection (its JVM name carries the inline-class mangling suffix). The
// private reverseDirection flag (no accessor in 1.10) is read through the member reverseIfNeeded.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import java.lang.reflect.Method

/**
 * Errors thrown inside performScroll come out wrapped in InvocationTargetException, unlike a
 * direct member call.
 */
private val performScroll: Method by lazy {
    ScrollingLogic::class.java.getDeclaredMethod(
        "performScroll-3eAAhYA",
        ScrollScope::class.java,
        Long::class.javaPrimitiveType,
        Int::class.javaPrimitiveType,
    ).apply { isAccessible = true }
}

/** Scrolls [scope] by [delta] through nested scroll and overscroll; returns the consumed offset. */
internal fun ScrollingLogic.dispatchScroll(scope: ScrollScope, delta: Offset, source: NestedScrollSource): Offset =
    Offset(performScroll.invoke(this, scope, delta.packedValue, source.value) as Long)

/** Whether the logic reverses deltas: the private flag, read through the public reverseIfNeeded. */
internal val ScrollingLogic.reverseDirection: Boolean get() = 1f.reverseIfNeeded() < 0f
