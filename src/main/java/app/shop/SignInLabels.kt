package app.shop

import app.i18n.ButtonStrings
import app.i18n.ShopLabels
import app.i18n.UiStrings

// The sign-in words of the cashier's sign-in form, which ShopLabels does not carry: the app
// strings' sign-in words in the same language as the labels.

/** The app strings in the language of these labels: Russian, Georgian, else English. */
private val ShopLabels.appStrings: ButtonStrings
    get() = when (this) {
        // Only RU and KA have their own strings. Any other value falls back to English.
        ShopLabels.RU -> UiStrings.russian
        ShopLabels.KA -> UiStrings.georgian
        else -> UiStrings.english
    }

/** The email field's label: [ButtonStrings.emailLabel]. */
internal val ShopLabels.emailLabel: String get() = appStrings.emailLabel

/** The password field's label: [ButtonStrings.passwordLabel]. */
internal val ShopLabels.passwordLabel: String get() = appStrings.passwordLabel

/** The submit button's label: [ButtonStrings.signIn]. */
internal val ShopLabels.signInButton: String get() = appStrings.signIn

/** The QR sign-in button's label: [ButtonStrings.signInWithQr]. */
internal val ShopLabels.scanQrButton: String get() = appStrings.signInWithQr
