/*
 * Passes all eleven parameters unchanged and in order to ListingSection, adding nothing of its
 * own.
 */
package app.sessions

import androidx.compose.runtime.Composable
import components.ListingSection
import data.Account
import model.ScreenState
import model.SectionState

@Composable
fun CardSectionContent(
    account: Account,
    listing: String,
    heading: ScreenState,
    details: SectionState,
    legend: () -> Unit,
    onClick: (Int) -> Unit,
    onLongClick: (Int) -> Unit,
    menu: (Int) -> Unit,
    onDismiss: (Int) -> Unit,
    onAction: () -> Unit,
    expanded: Boolean
) {
    // Four callbacks share the type (Int) -> Unit, so a change of order here still compiles but
    // swaps their handlers.
    ListingSection(
        account,
        listing,
        heading,
        details,
        legend,
        onClick,
        onLongClick,
        menu,
        onDismiss,
        onAction,
        expanded
    )
}
