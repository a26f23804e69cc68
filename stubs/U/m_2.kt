// Shape-only stand-in for Compose animation's AnimatedContentTransitionScopeImpl under its minified
// name U.m_2, as LambdaDispatcher case 18 reads it: `d` the target size map (target state to the
// MutableState of its packed size). The map is internal to Compose animation.
package U

/** A transition scope with its target size map [d]. */
class m_2 {
    @JvmField val d: MutableMap<Any?, Any?> = mutableMapOf()
}
