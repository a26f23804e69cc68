// Stand-ins for compose-animation's TweenSpec (V.o0_2, built through its compiled default-arguments
// constructor: duration, easing, mask) and EasingKt (V.z_2, d = LinearEasing), as the ripple case
// of app.menu2.EventCollector names them. Shape-only: nothing in the app animates with them.
package V

/** TweenSpec(durationMillis, easing). */
@Suppress("UNUSED_PARAMETER")
class o0_2(@JvmField val durationMillis: Int, @JvmField val easing: androidx.compose.animation.core.Easing, mask: Int)

/** EasingKt. */
object z_2 {
    @JvmField
    val d: androidx.compose.animation.core.Easing = androidx.compose.animation.core.LinearEasing
}
