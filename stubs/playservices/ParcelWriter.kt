// Stand-in for Play services' parcel helper (writeParcelable); shape-only (nothing in the app runs it), for app.adapters.KindTaggedHolder.
package playservices

import android.os.Parcel

object ParcelWriter {
    /**
     * Writes nothing here, unlike Play services, which writes the value into the parcel.
     */
    @JvmStatic fun writeParcelable(parcel: Parcel, value: Any?) {}
}
