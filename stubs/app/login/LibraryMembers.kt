// Stand-in for the minified members of compose-animation's Animatable (V.c_2, a typealias of the
// real type) that app.login's pulse routines call: extensions here, as those files import none.
package app.login

import androidx.compose.animation.core.AnimationSpec
import V.c_2

/** snapTo(target). */
internal suspend fun c_2.e(target: Float) = snapTo(target)

/** animateTo(target, spec), default velocity and no frame block. */
internal suspend fun c_2.b(target: Float, spec: AnimationSpec<Float>) = animateTo(target, spec)
