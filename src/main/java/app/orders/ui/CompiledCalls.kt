package app.orders.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Compiled-style entry (composer, changed) of the orders screen's back handler, ScreenBackHandler. */
object ScreenBackHandler {
    fun handle(enabled: Boolean, onBack: () -> Unit, composer: Composer, changed: Int) {
        // The call is wrapped in a composable lambda so it can run under the caller's composer and
        // changed bits.
        val c: @Composable () -> Unit = { ScreenBackHandler(enabled, onBack) }
        // This cast relies on a composable lambda taking (Composer, Int) when invoked; changed is
        // passed on as given.
        @Suppress("UNCHECKED_CAST")
        (c as (Composer, Int) -> Unit)(composer, changed)
    }
}

/**
 * Compiled-style entries (composer, changed) of the composables in CardComponentsKt.kt, whose own
 * facade is CardComponentsKtKt: card is the waiter bell, BellIcon(active, onClick).
 */
object CardComponentsKt {
    /**
     * This uses the same bridge, so the bell is composed inside the caller's composition.
     */
    fun card(active: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) {
        val c: @Composable () -> Unit = { BellIcon(active, onClick) }
        @Suppress("UNCHECKED_CAST")
        (c as (Composer, Int) -> Unit)(composer, changed)
    }
}
