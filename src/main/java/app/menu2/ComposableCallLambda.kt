/*
 * Re-invokes CodeUi.GroupHeader with the stored owner, strings and tag, passing
 * p0.q_2.S(changedFlags or 1) as its flags. Both variant branches are identical, so variant does
 * not change the call, and the changed argument is ignored.
 */
package app.menu2

import app.analytics.screen.CodeUi
import app.menu.ItemGroup
import app.i18n.ButtonStrings

class ComposableCallLambda(
    val owner: ItemGroup,
    val scope: ButtonStrings,
    val tag: String,
    val changedFlags: Int,
    val variant: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (variant) {
            0 -> {
                val flags = p0.q_2.S(changedFlags or 1)
                CodeUi.GroupHeader(owner, scope, tag, composer as p0.p_2, flags)
                return Unit
            }
            else -> {
                val flags = p0.q_2.S(changedFlags or 1)
                CodeUi.GroupHeader(owner, scope, tag, composer as p0.p_2, flags)
                return Unit
            }
        }
    }
}
