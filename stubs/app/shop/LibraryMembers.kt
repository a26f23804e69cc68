// Stand-in for the minified members of library types that compiled code in app.shop calls and
// whose minified names are typealiases of the real types (p0.U_2 MutableState, w9.e0_2
// MutableStateFlow, h.i_2 ActivityResultRegistry, V.c_2 Animatable, j1.w_2 TextFieldValue, j1.p_2
// OffsetMapping, d1.D_2 TextLayoutResult, G0.d_2 Rect): extensions here, as the first-commit files
// import no extensions from those packages.
package app.shop

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.flow.MutableStateFlow

/** MutableState's getter, as Java names it. */
internal fun MutableState<Any?>.getValue(): Any? = value

/** MutableState's setter, as Java names it. */
internal fun MutableState<Any?>.setValue(newValue: Any?) {
    value = newValue
}

/** MutableStateFlow's getter, as Java names it. */
internal fun MutableStateFlow<Any?>.getValue(): Any? = value

/**
 * StateFlowImpl.updateState(expected, new): with a null expectation a plain assignment, else a
 * compare-and-set.
 */
internal fun MutableStateFlow<Any?>.j(expected: Any?, newValue: Any?): Boolean =
    if (expected == null) {
        value = newValue
        true
    } else {
        compareAndSet(expected, newValue)
    }

/** ActivityResultRegistry.register(key, contract, callback). */
internal fun ActivityResultRegistry.d(
    key: String,
    contract: ActivityResultContract<Any?, Any?>,
    callback: ActivityResultCallback<Any?>,
): ActivityResultLauncher<Any?> = register(key, contract, callback)

/** Animatable's current value. */
internal fun Animatable<*, *>.d(): Any? = value

/** TextFieldValue's selection, packed as TextRange packs it (start in the high 32 bits). */
internal val TextFieldValue.b: Long get() = (selection.start.toLong() shl 32) or (selection.end.toLong() and 0xFFFFFFFFL)

/** OffsetMapping.originalToTransformed(offset). */
internal fun OffsetMapping.j(offset: Int): Int = originalToTransformed(offset)

/** TextLayoutResult.getCursorRect(offset). */
internal fun TextLayoutResult.c(offset: Int): Rect = getCursorRect(offset)

/** Rect.left. */
internal val Rect.a: Float get() = left

/** Rect.top. */
internal val Rect.b: Float get() = top

/** Rect.bottom. */
internal val Rect.d: Float get() = bottom
