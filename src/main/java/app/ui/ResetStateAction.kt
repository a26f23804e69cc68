/*
 * Click handler that updates flagA according to caseIndex and then sets flagB to true in every
 * case. The casts of flagA are unchecked, so a state holding a different type is not caught at
 * this point.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.menu.CartItem
import app.salon.SalonUi

// flagA holds a Boolean in most variants and a CartItem in variant 2.
@Suppress("UNCHECKED_CAST")
class ResetStateAction(
    private val flagA: MutableState<*>,
    private val flagB: MutableState<in Boolean>,
    private val caseIndex: Int
) : Function0<Unit> {
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                val fmt = ScheduleUi.DAY_FORMAT
                (flagA as MutableState<Boolean>).value = false
                flagB.value = true
            }
            1 -> {
                (flagA as MutableState<Boolean>).value = false
                flagB.value = true
            }
            2 -> {
                // The id is the current epoch milliseconds written in base 36, so a clock reading
                // of 36 ms would give the label lbl_10. Two clicks within the same millisecond get
                // equal ids.
                val id = System.currentTimeMillis().toString(36)
                (flagA as MutableState<CartItem?>).value = CartItem(id = "lbl_$id")
                flagB.value = true
            }
            3 -> {
                SalonUi.setFlag(flagA as MutableState<Boolean>, false)
                flagB.value = true
            }
            else -> {
                SalonUi.clearFlag(flagA as MutableState<Boolean>, false)
                flagB.value = true
            }
        }
    }
}
