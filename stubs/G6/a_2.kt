// Stand-in for a minified Play services SafeParcelable (G6.a_2) read inside another one: shape only,
// its CREATOR skips the object's fields (nothing in the app reads them).
package G6

import android.os.Parcel
import android.os.Parcelable
import app.analytics.screen.f5_2

class a_2 {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<a_2> = SkippingCreator { a_2() }
    }
}

/** A SafeParcelable creator that checks the object header and skips to its end. */
class SkippingCreator<T>(private val make: () -> T) : Parcelable.Creator<T> {
    override fun createFromParcel(p: Parcel): T {
        val end = f5_2.p(p)
        // Skips every field; a real SafeParcelable creator reads them.
        p.setDataPosition(end)
        return make()
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T> = arrayOfNulls<Any?>(size) as Array<T>
}
