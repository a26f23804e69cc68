package app.ui.components

import app.menu.Tag
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.doubleOrNull
import java.util.Locale

/**
 * A balance amount as stored in the account profile: whole numbers without a fraction ("12"),
 * others with two decimals ("12.50"); a value that is not a number is shown as it is.
 */
fun formatAmount(amount: JsonElement): String {
    // Non-primitive elements show their JSON text; a primitive that is not a number shows its
    // content, so a string appears without quotes.
    val value = (amount as? JsonPrimitive)?.doubleOrNull ?: return (amount as? JsonPrimitive)?.content ?: amount.toString()
    // 12.0 gives "12", 12.5 gives "12.50"; Locale.ROOT keeps a point as the decimal separator
    // whatever the device language.
    return if (value % 1.0 == 0.0 && !value.isInfinite()) value.toLong().toString() else String.format(Locale.ROOT, "%.2f", value)
}

/** The label's icon link, null while it has none. */
fun iconUrl(tag: Tag): String? = tag.iconUrl?.takeIf { it.isNotBlank() }
