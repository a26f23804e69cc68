/*
 * Exposes the menu section card through an entry point that takes a composer and a changed mask,
 * and draws the card as a full-width clickable card with the section's title. SectionCard ignores
 * the view model, the strings and the changed value. It hands SectionCardContent to run, which
 * invokes that composable lambda directly in the given composer.
 */
package app.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.cart2.AuthViewModel
import app.i18n.ButtonStrings
import app.menu.MenuSection

/** The menu section card that ComposableDispatcher (kind 4) restarts. */
object MenuSectionUi {
    /** A card showing [section]'s title; a tap calls [onClick]. */
    fun SectionCard(
        viewModel: AuthViewModel,
        strings: ButtonStrings,
        section: MenuSection,
        onClick: () -> Unit,
        composer: p0.p_2,
        changed: Int,
    ) = run(composer) { SectionCardContent(section, onClick) }

    /**
     * The changed value passed on is always 0, so the content gets no hints from the caller about
     * which parameters are unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    private fun run(composer: androidx.compose.runtime.Composer, content: @Composable () -> Unit) {
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }
}

/**
 * Private, so it is reached only through SectionCard.
 */
@Composable
private fun SectionCardContent(section: MenuSection, onClick: () -> Unit) {
    // The whole card takes taps and spans the width, with 4dp above and below to space stacked
    // cards.
    Card(onClick = onClick, modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        // Only the title is shown, 16dp inside the card.
        Text(section.title, modifier = Modifier.padding(16.dp), fontWeight = FontWeight.SemiBold)
    }
}
