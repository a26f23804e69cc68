package app.components

/** What a TelemetryContext carries (its provider); only compared and printed, so no members. */
interface CashierSerializer
