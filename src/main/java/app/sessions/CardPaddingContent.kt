/*
 * Turns padding into a Modifier and passes it to ListingList with the remaining arguments in
 * order. A fixed false is added as the last argument.
 */
package app.sessions

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import components.ListingList
import data.Account
import model.ScreenState

@Composable
fun CardPaddingContent(
    padding: PaddingValues,
    account: Account,
    listing: ScreenState,
    onClick: (Int) -> Unit,
    onLongClick: (Int) -> Unit,
    menu: (Int) -> Unit,
    onDismiss: (Int) -> Unit,
    expanded: Boolean
) {
    // The arguments are positional, so reordering would silently swap the same-typed (Int) -> Unit
    // callbacks.
    ListingList(
        Modifier.padding(padding),
        account,
        listing,
        onClick,
        onLongClick,
        menu,
        onDismiss,
        expanded,
        false
    )
}
