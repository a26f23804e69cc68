// Stand-in for the minified members of library types that app.shop.ShopActionLambda calls and whose
// minified names are typealiases of the real types (MutableStateFlow<String?>, n0.M1_2
// DatePickerState, f.h_2 ManagedActivityResultLauncher, K9.w_2 Handshake, K9.a_2 Address, b0.A_2
// LazyListState, G0.d_2 Rect, p0.p_2 Composer), plus OkHttp's CertificateChainCleaner and Compose's
// MeasureResult: extensions here, as the first-commit file imports no extensions from those packages.
package app.shop

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.DatePickerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.MeasureResult
import java.security.cert.Certificate
import java.util.WeakHashMap
import okhttp3.Address
import okhttp3.Handshake
import okhttp3.HttpUrl
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.internal.tls.CertificateChainCleaner

/**
 * StateFlowImpl.updateState(expected, new), as a `value = new` compiles: with a null [expected]
 * the value is set, else only while it still equals [expected].
 */
internal fun MutableStateFlow<String?>.j(expected: String?, new: String?): Boolean {
    if (expected == null) {
        value = new
        return true
    }
    return compareAndSet(expected, new)
}

/** DatePickerState.selectedDateMillis. */
internal fun DatePickerState.b(): Long? = selectedDateMillis

/** ManagedActivityResultLauncher.launch(input). */
internal fun ManagedActivityResultLauncher<Any?, Any?>.a(input: Any?) = launch(input)

/** CertificateChainCleaner.clean(chain, hostname). */
@Suppress("UNCHECKED_CAST")
internal fun CertificateChainCleaner.a(hostname: String, chain: List<*>): List<Certificate> =
    clean(chain as List<Certificate>, hostname)

/** Handshake.peerCertificates. */
internal fun Handshake.a(): List<Certificate> = peerCertificates

/** Address.url. */
internal val Address.i: HttpUrl get() = url

/** HttpUrl.host. */
internal val HttpUrl.d: String get() = host

/** MeasureResult.placeChildren(). */
internal fun MeasureResult.b() = placeChildren()

/** Rect.translate(offset), the offset packed as Offset packs it (x in the high 32 bits). */
internal fun Rect.f(offset: Long): Rect =
    translate(Offset(Float.fromBits((offset shr 32).toInt()), Float.fromBits(offset.toInt())))

/** LazyListState's scroll position (`c`), whose `f` is the range of items near the first visible one. */
internal val LazyListState.c: ScrollPosition get() = ScrollPosition(this)

/**
 * A lazy list's scroll position: [f] is the nearest-items range that Compose keys its items in, a
 * sliding window of 30 items around the first visible one with 100 items more on each side.
 */
internal class ScrollPosition(state: LazyListState) {
    val f: State<IntRange> = derivedStateOf {
        val windowStart = 30 * (state.firstVisibleItemIndex / 30)
        maxOf(windowStart - 100, 0) until windowStart + 30 + 100
    }
}

/**
 * ComposerImpl's internal fields that the guarded movable-content insertion saves, sets and
 * restores: its change-list writer `L`, the movable-content reference `F` and the two pending
 * insert tables `n` and `u`. The public Composer has none of them, so they are kept here per
 * composer.
 */
private class ComposerFields {
    val writer = q0.b_2()
    var reference: p0.w0_2? = null
    var pendingN: Any? = null
    var pendingU: Any? = null
}

/**
 * This side table imitates ComposerImpl's own fields. What is set through L, F, n or u reaches
 * only this map, so it never steers how the composer inserts movable content. An entry goes away
 * once its composer is collected.
 */
private val composerFields = WeakHashMap<Composer, ComposerFields>()

private val Composer.fields: ComposerFields
    get() = synchronized(composerFields) { composerFields.getOrPut(this) { ComposerFields() } }

/** ComposerImpl.changeListWriter. */
internal val Composer.L: q0.b_2 get() = fields.writer

/** ComposerImpl's current movable-content reference. */
internal var Composer.F: p0.w0_2?
    get() = fields.reference
    set(value) {
        fields.reference = value
    }

/** One of ComposerImpl's pending insert tables. */
internal var Composer.n: Any?
    get() = fields.pendingN
    set(value) {
        fields.pendingN = value
    }

/** The other of ComposerImpl's pending insert tables. */
internal var Composer.u: Any?
    get() = fields.pendingU
    set(value) {
        fields.pendingU = value
    }
