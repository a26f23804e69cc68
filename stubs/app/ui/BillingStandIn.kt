// Stand-in for the account-balance billing service behind the balance card's "top up" button
// (AuthViewModel.startTopUp, which app.ui.ComposeScreenLambda calls). Billing is not rebuilt here:
// the stand-in answers that no payment is possible, so no checkout page opens and nothing is paid.
package app.ui

import android.content.Context
import app.cart2.AuthViewModel
import timber.log.Timber

/** Asks billing for a top-up; the stand-in has no checkout to offer, so nothing opens. */
@Suppress("UNUSED_PARAMETER", "RedundantSuspendModifier")
suspend fun AuthViewModel.startTopUp(context: Context) {
    Timber.i("Top-up: billing is not available here; nothing was charged")
}
