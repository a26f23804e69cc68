package app.analytics.screen

import app.client.ClockSync

/**
 * The server-clock offset under the name SessionManager uses; it is [ClockSync].
 */
typealias ClockSkew = ClockSync

/**
 * The server-clock offset under the name the Cognito clients use; [millis] is [ClockSync.offset].
 */
object ClockOffset {
    /**
     * This is a getter, so each read returns the current offset rather than one taken once.
     */
    val millis: Long
        get() = ClockSync.offset
}

/**
 * The Cognito client's hook for response `Date` headers; they go to [ClockSync].
 */
object ServerClock {
    fun onDateHeader(date: String?) = ClockSync.updateFromDateHeader(date)
}
