// Stand-in for a minified library Parcelable (t2.k) built from a whole Parcel: it keeps the parcel's
// bytes from the current position on.
package t2

import android.os.Parcel

class k(parcel: Parcel) {
    @JvmField val bytes: ByteArray = parcel.marshall().copyOfRange(parcel.dataPosition(), parcel.dataSize())
}
