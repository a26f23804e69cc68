// Stand-in for Play services' GoogleApiAvailability under the names app.signin uses. Play services is
// not on this device: every check answers SERVICE_MISSING (1), with no resolution to offer.
package app.availability

import android.app.PendingIntent
import android.content.Context

open class AvailabilityChecker {
    /** The connection result code for Play services at [minVersion]: 1, missing. */
    open fun checkAvailability(context: Context, minVersion: Int): Int = 1

    /** The intent that would resolve [errorCode]: none. */
    open fun getResolution(errorCode: Int, context: Context, tag: String?): PendingIntent? = null
}

object DefaultAvailability {
    @JvmField
    val instance = AvailabilityChecker()
}
