// Stand-ins for the Play services SafeParcelables that ParcelableRouteData, AuthTokensParcel and
// RemoteRouteProxy write (renamed; ML Kit's barcode parcel fields, the token parcel's device fields and
// the frame metadata parcel): shape only, nothing in the app builds or reads them (so no CREATORs).
package app.analytics.screen

import android.os.Parcel
import parcel.SafeParcelBase

/** A field parcel with no fields of its own that the app reads: it writes an empty object. */
abstract class EmptySafeParcel : SafeParcelBase() {
    /**
     * Writes an object header with no fields, whereas the Play services classes write their own
     * fields inside it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        ParcelWriter.finishObject(parcel, ParcelWriter.beginObject(parcel, 20293))
    }
}

class PrimaryInfo : EmptySafeParcel()

class SecondaryInfo : EmptySafeParcel()

class ExtraInfo : EmptySafeParcel()

class StatusInfo : EmptySafeParcel()

class ScheduleInfo : EmptySafeParcel()

class TagsInfo : EmptySafeParcel()

class MediaInfo : EmptySafeParcel()

class AuthDevice : EmptySafeParcel()

class CashierSerializer : EmptySafeParcel()

/** Stand-in for the minified Play services class whose static field RemoteRouteProxy reads. */
object ParcelSupport {
    @JvmField
    val marker = 0
}
