package app.analytics.screen

import app.login.QrScanLabels

/*
 * submitCode's result messages. QrScanLabels' last five fields are these five, in the order
 * submitCode handles the results: the code needs its PIN, the PIN was wrong (asked again), the code
 * was refused as expired, the code is unknown, the device behind the code is not connected.
 */

/** Shown on AwaitingConfirmation: the code needs its PIN. */
val QrScanLabels.awaitingConfirmationMessage: String get() = pinRequired

/** Shown on AwaitingApproval: the PIN is asked for again. */
val QrScanLabels.awaitingApprovalMessage: String get() = invalidPin

/** Shown on Rejected. */
val QrScanLabels.rejectedMessage: String get() = expired

/** Shown on Unavailable. */
val QrScanLabels.unavailableMessage: String get() = notFound

/** Shown on NotConnectedResult, formatted with the result's code. */
val QrScanLabels.errorCodeFormat: String get() = notConnected
