package app.ui

import app.i18n.EmptyState

// The two dialog button labels that app.ui.ButtonTextContent picks by kind, joined to the salon
// dialogs' own buttons (localized with them): the first confirms (create), the second cancels.

/** The first (confirming) button: [EmptyState.create]. */
internal val EmptyState.firstButtonLabel: String get() = create

/** The second (dismissing) button: [EmptyState.cancel]. */
internal val EmptyState.secondButtonLabel: String get() = cancel
