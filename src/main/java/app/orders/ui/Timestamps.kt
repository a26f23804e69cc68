package app.orders.ui

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * An ISO-8601 stamp as local "HH:mm" (with [withDate], "dd.MM HH:mm"); empty when null or
 * unparseable.
 */
fun formatTimestamp(iso: String?, withDate: Boolean): String {
    if (iso.isNullOrBlank()) return ""
    // An unparseable stamp gives "" rather than throwing.
    val instant = runCatching { Instant.parse(iso) }.getOrNull() ?: return ""
    val pattern = if (withDate) "dd.MM HH:mm" else "HH:mm"
    // The stamp is shown in the device's current zone, for example "14:05", or "03.07 14:05" with
    // withDate.
    return DateTimeFormatter.ofPattern(pattern).withZone(ZoneId.systemDefault()).format(instant)
}
