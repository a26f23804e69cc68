package app.ui2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Fixed chip labels of the product form's cards. */
object ChipLabels {
    /** The pricing rule's percent-discount chip. */
    val percentLabel: @Composable () -> Unit = { Text("%") }
}
