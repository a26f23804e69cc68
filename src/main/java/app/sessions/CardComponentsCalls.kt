package app.sessions

import androidx.compose.runtime.Composable
import app.orders.ui.CardComponentsKt
import app.orders.ui.StatusPill
import app.strings.Account2

/**
 * CardComponentsKt.ActionsBlock(strings, status): the one composable of CardComponentsKt.kt over
 * (Account2, status) is StatusPill, so the name points at it.
 */
@Composable
fun CardComponentsKt.ActionsBlock(s: Account2, status: String?) = StatusPill(s, status)
