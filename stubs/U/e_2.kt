// Stand-in for runtime-saveable's SaveableStateProvider DisposableEffect result under the minified name
// U.e_2: on dispose the key's registry ([entry]) leaves [holder]'s registries (y0.e_2 holds no values,
// so none are saved). Nothing in the app runs it (app.ui.wrap.ComposeActionLambda case 5).
package U

import androidx.compose.runtime.DisposableEffectResult

class e_2(private val entry: y0.e_2, private val holder: y0.f_2, private val key: Any?) : DisposableEffectResult {
    override fun dispose() {
        holder.b.remove(key)
    }
}
