package app.ui

import app.i18n.EmptyState

// The two dialog button labels that app.ui.ButtonTextContent picks by kind, joined to the salon
// dialogs' own buttons (localized with them): the first confirms (create), the second cancels.

/** The first (confirming) button: [EmptyState.create]. */
internal val EmptyState.firstButtonLabel: String get() = create

/** The second (dismissing) button: [EmptyState.cancel]. */
internal val EmptyState.secondButtonLabel: String get() = cancel

// The labels that app.ui.MenuPeopleIconContent picks by index, joined to the salon fields of the same
// place: the people button and the specialists dialog (title, hint, add, create, close, the row's
// trailing delete icon, the name field); cancelLabel is in ScreenLambdaJoins.kt.

/** The people (specialists) button: [EmptyState.specialists]. */
internal val EmptyState.peopleLabel: String get() = specialists

/** The specialists dialog's title: [EmptyState.specialists]. */
internal val EmptyState.titleLabel: String get() = specialists

/** The hint line of an empty list: [EmptyState.pickerTitle]. */
internal val EmptyState.messageLabel: String get() = pickerTitle

/** [EmptyState.add]. */
internal val EmptyState.actionLabel: String get() = add

/** [EmptyState.create]. */
internal val EmptyState.confirmLabel: String get() = create

/** [EmptyState.close]. */
internal val EmptyState.dismissLabel: String get() = close

/** The description of the row's trailing delete icon: [EmptyState.delete]. */
internal val EmptyState.iconLabel: String get() = delete

/** The name field: [EmptyState.name]. */
internal val EmptyState.detailLabel: String get() = name
