/*
 * Forwards every parameter to ListingCard positionally, in the same order and unchanged. It adds
 * no layout or logic, so its parameter order must stay in step with ListingCard.
 */
package app.sessions

import androidx.compose.runtime.Composable
import components.ListingCard
import data.Account
import model.Listing

@Composable
fun CardContentWrapper(
    account: Account,
    listing: Listing,
    timeMillis: Long,
    preview: Boolean,
    selected: Boolean,
    subtitle: String?,
    selectedText: String?,
    extras: Map<*, *>,
    onUpdate: () -> Unit,
    onCancel: () -> Unit
) {
    ListingCard(
        account,
        listing,
        timeMillis,
        preview,
        selected,
        subtitle,
        selectedText,
        extras,
        onUpdate,
        onCancel
    )
}
