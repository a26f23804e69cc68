package app.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.orders.CartLine
import app.orders.ui.BrowsingSession
import app.orders.ui.BrowsingSessionsStrip
import app.strings.Account2

/*
 * The browsing-session chips of the orders screen (app.orders.ui CardComponentsKt) under the names
 * the compiled-style sessions files call. In compiled code the current time in millis and the
 * chip colour both pass as packed longs; those files type both as Color, so the time is read back
 * from the Color's packed value.
 */

/** One session chip: [BrowsingSession] at the time packed in [now], in [color]. */
@Composable
fun SessionCard(item: CartLine, now: Color, color: Color, onClick: () -> Unit) =
    BrowsingSession(item, now.value.toLong(), color, onClick)

/** The strip of browsing sessions: [BrowsingSessionsStrip] at the time packed in [now]. */
@Composable
fun SessionsRow(s: Account2, items: List<CartLine>, now: Color, onClick: (CartLine) -> Unit) =
    BrowsingSessionsStrip(s, items, now.value.toLong(), onClick)
