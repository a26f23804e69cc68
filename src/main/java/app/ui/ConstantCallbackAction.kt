/*
 * Maps an integer kind to one fixed value and hands that value to the callback each time the
 * action is invoked, so one class can serve many no-argument click handlers. The values include
 * status strings, payment methods, business types, image slot names, booleans and P1_2 instances.
 */
package app.ui

import app.menu.BusinessType
import n0.P1_2

/** An action passing a fixed argument, picked by [kind], to [callback]. */
class ConstantCallbackAction(
    val kind: Int,
    val callback: (Any?) -> Unit
) : Function0<Unit> {
    /**
     * With only a kind given, g6.h_2.M becomes the callback.
     */
    constructor(kind: Int) : this(
        kind,
        g6.h_2.M
    )

    override fun invoke() {
        when (kind) {
            0 -> callback("confirmed")
            1 -> callback("cancelled")
            2 -> callback("pending")
            3 -> callback("no-show")
            4 -> callback("cancelled")
            5 -> callback("cash")
            6 -> callback("card")
            7 -> callback(null)
            8 -> callback(BusinessType.RESTAURANT)
            9 -> callback(BusinessType.SALON)
            10 -> callback(BusinessType.SHOP)
            11 -> callback("hero")
            12 -> callback("logo")
            13 -> callback("background")
            14 -> {
                val origin = V0.d0_2.z0_3
                callback(origin)
            }
            15 -> {
                val z = false
                callback(z)
            }
            16 -> {
                val z = true
                callback(z)
            }
            17 -> {
                val fraction = P1_2(1)
                callback(fraction)
            }
            else -> {
                // Any kind outside 0..17, negative ones included, ends up here and passes P1_2(0).
                val offset = P1_2(0)
                callback(offset)
            }
        }
    }
}
