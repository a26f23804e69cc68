// Stand-in for compose-animation-core's AnimationSpecKt under its minified name V.d_2: `s` is
// tween(durationMillis) with the default delay and easing.
package V

import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

object d_2 {
    @JvmStatic fun s(durationMillis: Int): TweenSpec<Float> = tween(durationMillis)
}
