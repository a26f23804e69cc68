package app.cart2

import app.i18n.ButtonStrings
import app.i18n.RegisterLabels
import app.i18n.UiStrings

// The sign-in texts that the view model names, joined to the labels that hold them.

/** The generic sign-in failure ("Sign-in failed"). */
internal val UiStrings.signInFailed: String get() = (this as ButtonStrings).signInFailed

/** A token or credential request that failed; shown as the generic sign-in failure. */
internal val UiStrings.signInError: String get() = signInFailed

/**
 * The admin sign-in texts reuse the Google sign-in labels, so an unavailable admin account, an
 * unavailable credential and no credentials all show the same no-account text.
 */
internal val RegisterLabels.adminSignInFailed: String get() = googleSignInFailed
internal val RegisterLabels.adminCancelled: String get() = googleSignInCancelled
internal val RegisterLabels.adminUnavailable: String get() = googleNoAccount
internal val RegisterLabels.credentialUnavailable: String get() = googleNoAccount
internal val RegisterLabels.noCredentials: String get() = googleNoAccount

/**
 * Shorter names for the three language bundles on the companion.
 */
internal val RegisterLabels.Companion.englishLabels: RegisterLabels get() = english
internal val RegisterLabels.Companion.russianLabels: RegisterLabels get() = russian
internal val RegisterLabels.Companion.georgianLabels: RegisterLabels get() = georgian
