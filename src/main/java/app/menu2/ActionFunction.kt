/*
 * Wraps a bound member reference as a no-argument action that switches on variant: variant 0
 * builds a ModelCoroutine for the InputModel receiver and hands it, with the model's scope, to
 * t9.z_2.x, while every other variant calls e on the receiver.
 */
package app.menu2

import model.InputModel
import model.ModelCoroutine

/** Function reference bound to the receiver; [variant] selects the referenced member. */
class ActionFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val variant: Int,
) : kotlin.jvm.internal.j_2(arity, flags, owner, receiver, name, signature), () -> Unit {

    override fun invoke() {
        when (variant) {
            0 -> {
                val owner = receiver as InputModel
                ModelCoroutine(owner, null)
                    .let { t9.z_2.x(owner.scope, null, null, it, 3) }
            }
            // Variant 1 and any other value take the same path, so the receiver must be an e.y_2
            // there or the cast throws ClassCastException.
            1 -> (receiver as e.y_2).e()
            else -> (receiver as e.y_2).e()
        }
    }
}
