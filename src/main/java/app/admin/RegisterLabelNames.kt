package app.admin

import app.i18n.RegisterLabels

/**
 * The sign-in screen's link to registration ("Don't have an account? Sign up"): the
 * [RegisterLabels.createAccountCta] text under the name the auth gate uses.
 */
val RegisterLabels.signInTitle: String get() = createAccountCta

/** The QR registration page's title: [RegisterLabels.registerWithQr] under the name the auth gate uses. */
val RegisterLabels.qrTitle: String get() = registerWithQr

/** The QR registration page's submit button: [RegisterLabels.signUp] under the name the auth gate uses. */
val RegisterLabels.qrSubmit: String get() = signUp
