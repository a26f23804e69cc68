// Stand-in for foundation's merged DisposableEffect lambda under its minified name X.F_2; kind 9 is
// the lazy-layout item's effect, which drops the item's cached content (d0.u_2.b) when the item
// leaves the composition.
package X

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

/** A DisposableEffect body; [kind] selects it, [captured] is what it captured. */
class F_2(private val kind: Int, private val captured: Any?) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): DisposableEffectResult {
        val effectScope = scope as DisposableEffectScope
        return when (kind) {
            else -> effectScope.onDispose { (captured as d0.u_2).b = null }
        }
    }
}
