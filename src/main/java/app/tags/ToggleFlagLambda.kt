/*
 * Changes a shared MutableState<Boolean?> according to kind. Some kinds set true, false or null,
 * others negate the current value, and kinds 10 to 14 pass a fixed value to ShiftBoardUi.setFlag
 * or QrScanScreens.setFlag.
 */
package app.tags

import app.analytics.screen.QrScanScreens
import app.analytics.screen.ShiftBoardUi
import androidx.compose.runtime.MutableState as U_2

class ToggleFlagLambda(private val flag: U_2<Boolean?>, private val kind: Int) :
    () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                TagDialogs.palette
                flag.value = false
            }
            1 -> flag.value = true
            2 -> flag.value = false
            // The negating kinds, including any kind above 15, need a non-null value, because !!
            // throws NullPointerException on null. That happens, for example, after kind 5 has run
            // on the same state.
            3 -> flag.value = !flag.value!!
            4 -> flag.value = true
            5 -> flag.value = null
            6 -> flag.value = false
            7 -> flag.value = !flag.value!!
            8 -> flag.value = !flag.value!!
            9 -> flag.value = !flag.value!!
            10 -> ShiftBoardUi.setFlag(flag, true)
            11 -> ShiftBoardUi.setFlag(flag, false)
            12 -> QrScanScreens.setFlag(flag, true)
            13 -> QrScanScreens.setFlag(flag, false)
            14 -> QrScanScreens.setFlag(flag, true)
            15 -> flag.value = true
            else -> flag.value = !flag.value!!
        }
    }
}
