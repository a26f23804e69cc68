// Stand-in for Play services' service stub (obtain a parcel, one-way transact); shape-only (nothing in the app runs it), for app.adapters.KindTaggedHolder.
package playservices

import android.os.Parcel

interface PlayService {
    fun obtainParcel(): Parcel
    fun transactOneWay(parcel: Parcel, code: Int)
}
