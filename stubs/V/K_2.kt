@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Stand-in for the minified V.K_2: R8's merged DisposableEffect result (kind [kind]) that undoes
// what an effect in compose-animation, compose-ui or the camera scanner set up on [owner] with
// [target].
package V

import android.content.ComponentCallbacks
import android.content.Context
import android.view.View
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.runtime.DisposableEffectResult
import java.io.Closeable
import java.util.concurrent.ExecutorService

/**
 * 0 removes an infinite transition's animation, 1 a child transition, 2 a deferred animation and 3 an
 * animation from its transition; 4 closes the scanner and shuts its executor down; 5 unregisters the
 * component callbacks; 6 releases the view's window insets.
 */
class K_2(private val owner: Any?, private val kind: Int, private val target: Any?) : DisposableEffectResult {
    @Suppress("UNCHECKED_CAST")
    override fun dispose() {
        when (kind) {
            0 -> (owner as InfiniteTransition).removeAnimation(target as InfiniteTransition.TransitionAnimationState<*, *>)
            1 -> (owner as Transition<Any?>).removeTransition(target as Transition<*>)
            2 -> (owner as Transition<Any?>).removeAnimation(target as Transition<Any?>.DeferredAnimation<*, *>)
            3 -> (owner as Transition<Any?>).removeAnimation(target as Transition<Any?>.TransitionAnimationState<*, *>)
            4 -> {
                (target as Closeable).close()
                (owner as ExecutorService).shutdown()
            }
            5 -> (owner as Context).applicationContext.unregisterComponentCallbacks(target as ComponentCallbacks)
            else -> (owner as WindowInsetsHolder).decrementAccessors(target as View)
        }
    }
}
