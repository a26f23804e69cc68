package app.register

import app.i18n.ButtonStrings

// The labels ButtonContentLambda3 shows by index (a set of button styles), joined to common
// ButtonStrings actions (localized with them); nothing names their texts, so the joins are chosen by
// use: its callers show 10, 15, 20, 21 on buttons that close a dialog (cancel), 22 on the one that
// sets its state (confirm), 14 and 19 on a menu row's action (done); the rest by rank.
internal val ButtonStrings.outlinedLabel: String get() = edit
/**
 * Several styles share one label (edit for four, add and delete for two each), so retargeting one
 * getter changes only that style.
 */
internal val ButtonStrings.outlinedIconLabel: String get() = edit
internal val ButtonStrings.filledIconLabel: String get() = add
internal val ButtonStrings.accentTextLabel: String get() = done
internal val ButtonStrings.textLabel: String get() = close
internal val ButtonStrings.outlinedSmallIconLabel: String get() = edit
internal val ButtonStrings.outlinedCompactIconLabel: String get() = edit
internal val ButtonStrings.secondaryTextLabel: String get() = cancel
internal val ButtonStrings.singleLineLabel: String get() = add
internal val ButtonStrings.textIconLabel: String get() = delete
internal val ButtonStrings.extraTextLabel: String get() = confirm
/**
 * The four option labels are a menu row's actions in order: move up, move down, move to category
 * and delete.
 */
internal val ButtonStrings.firstOptionLabel: String get() = moveUp
internal val ButtonStrings.secondOptionLabel: String get() = moveDown
internal val ButtonStrings.thirdOptionLabel: String get() = moveToCategory
internal val ButtonStrings.fourthOptionLabel: String get() = delete
internal val ButtonStrings.filledLabel: String get() = save
internal val ButtonStrings.tonalLabel: String get() = retry
