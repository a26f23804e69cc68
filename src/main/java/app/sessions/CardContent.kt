/*
 * Renders one listing card as a vertical stack: a header row with a combined label, an optional
 * one-line text, an optional selection toggle and a status badge; then an optional subtitle and a
 * divider. Below that comes either one FieldRow per entry of listing.m or a single fallback line.
 * A footer shows formatted amounts on the left and times on the right. The function holds no state
 * and reads everything from its parameters.
 */
package app.sessions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import components.FieldRow
import components.SelectToggle
import components.StatusBadge
import components.formatPrice
import components.formatTime
import data.Account
import model.Listing

/**
 * extras reaches only FieldRow, unchanged; timeMillis and currencyCode are used only in the
 * footer.
 */
@Composable
fun CardContent(
    subtitle: String?,
    listing: Listing,
    account: Account,
    showPreview: Boolean,
    selected: Boolean,
    onAction: () -> Unit,
    extras: Map<*, *>,
    timeMillis: Long,
    currencyCode: String
) {
    Column(modifier = Modifier.padding(14.dp)) {
        // Title row
        Row(verticalAlignment = Alignment.CenterVertically) {
            // account.p and listing.b are joined with no separator.
            Text(
                text = "${account.p}${listing.b}",
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleMedium
            )

            // Description
            if (!listing.j.isNullOrBlank()) {
                // The spacer sits inside the check, so no gap is left when the text is absent.
                Spacer(Modifier.width(6.dp))
                // This text and the later weighted Spacer split the leftover row width. With fill
                // = false it takes only what it needs, up to its share, and one line keeps long
                // text from pushing the badge away.
                Text(
                    text = listing.j ?: "",
                    modifier = Modifier.weight(1f, fill = false),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                    maxLines = 1,
                    style = MaterialTheme.typography.labelSmall
                )
            }

            // Selection toggle
            if (showPreview) {
                Spacer(Modifier.width(8.dp))
                // onAction is reachable only through this toggle, which exists only while
                // showPreview is true.
                SelectToggle(selected, onAction)
            }

            // Status, "new" when the listing has none
            Spacer(Modifier.weight(1f))
            // A blank value such as "  " becomes "new"; the weighted spacer before it pushes the
            // badge to the row's end.
            StatusBadge(account, listing.d.takeIf { it.isNotBlank() } ?: "new")
        }

        // Subtitle
        if (!subtitle.isNullOrBlank()) {
            Spacer(Modifier.height(2.dp))
            Text(
                text = subtitle,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
                style = MaterialTheme.typography.bodySmall
            )
        }

        // Divider
        HorizontalDivider(
            modifier = Modifier.padding(vertical = 6.dp),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f)
        )

        // Fields, or a summary line when there are none
        if (listing.m.isNotEmpty()) {
            // Rows follow the list order of listing.m with 2dp between them.
            Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                listing.m.forEach { field ->
                    FieldRow(field, extras)
                }
            }
            Spacer(Modifier.height(8.dp))
        } else {
            // The fallback joins listing.k and account.q with one space.
            Text(
                text = "${listing.k} ${account.q}",
                style = MaterialTheme.typography.bodySmall
            )
            // The gap here is 6dp against 8dp after the field list.
            Spacer(Modifier.height(6.dp))
        }

        // Footer row: price and times
        Row(verticalAlignment = Alignment.Bottom) {
            // Price column
            Column {
                val priceText = formatPrice(listing.e, currencyCode)
                Text(
                    text = priceText,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium
                )
                // The second amount appears, animated, only when listing.f is above zero; zero or
                // negative hides it.
                androidx.compose.animation.AnimatedVisibility(visible = listing.f > 0.0) {
                    Text(
                        text = formatPrice(listing.f, currencyCode),
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                        style = MaterialTheme.typography.labelSmall
                    )
                }
            }
            // Pushes the time row to the right edge.
            Spacer(Modifier.weight(1f))

            // Time row; the second time is shown only when it differs from the first
            val startTime = listing.h
            // If listing.g is null, the start time is used. For example, g = null and h = 5 gives
            // end 5, and no second time. With g = 10 and h = 5, 10 is primary and 5 is secondary.
            val endTime = listing.g ?: startTime
            val primaryTimeText = formatTime(timeMillis, endTime)
            // A null start time always means no secondary text.
            val secondaryTimeText = startTime?.let { st ->
                if (st != endTime) formatTime(timeMillis, st) else null
            }

            Row {
                Text(
                    text = primaryTimeText,
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                    style = MaterialTheme.typography.labelSmall
                )
                // The secondary time uses a fixed color that does not follow the theme.
                secondaryTimeText?.let { text ->
                    Text(
                        text = " / $text",
                        color = Color(0xFFF97316),
                        style = MaterialTheme.typography.labelSmall
                    )
                }
            }
        }
    }
}
