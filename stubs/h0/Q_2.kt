// Stand-in for the minified foundation KeyboardOptions (h0.Q_2): the compiled default-mask
// constructor (capitalization, autoCorrect, keyboardType, ...) and Q_2.e, KeyboardOptions.Default.
package h0

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType

/** KeyboardOptions.Companion. */
object Q_2 {
    /** KeyboardOptions.Default. */
    val e: KeyboardOptions = KeyboardOptions.Default
}

/**
 * KeyboardOptions(keyboardType = [keyboardType]) as compiled with default mask [defaults] (bit 2
 * clear: the keyboard type is given; every other option takes its default).
 */
@Suppress("UNUSED_PARAMETER")
fun Q_2(keyboardType: Int, unused: Int, defaults: Int): KeyboardOptions {
    val type = listOf(
        KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone, KeyboardType.Uri,
        KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal,
    ).firstOrNull { it.hashCode() == keyboardType }
    // An unlisted keyboardType gives Default; the library would keep it.
    return if (defaults and 4 != 0 || type == null) KeyboardOptions.Default else KeyboardOptions(keyboardType = type)
}
