// Stand-in for Play services' SafeParcelReader under the name that app.signin's parcel creators and this
// package's ParcelCreator call: the same class as its minified name f5_2 (f5_2.kt), which does the reading.
package app.analytics.screen

import android.os.Parcel
import android.os.Parcelable

@Suppress("UNCHECKED_CAST")
object SafeParcelReader {
    /** Reads an object's header; returns the position where its fields end. */
    @JvmStatic
    fun p(parcel: Parcel): Int = f5_2.p(parcel)

    /** Fails unless the fields ended exactly at [end]. */
    @JvmStatic
    fun h(parcel: Parcel, end: Int) = f5_2.h(parcel, end)

    /** Skips a field this reader doesn't know. */
    @JvmStatic
    fun o(parcel: Parcel, header: Int) = f5_2.o(parcel, header)

    @JvmStatic
    fun l(parcel: Parcel, header: Int): Int = f5_2.l(parcel, header)

    @JvmStatic
    fun m(parcel: Parcel, header: Int): Long = f5_2.m(parcel, header)

    @JvmStatic
    fun j(parcel: Parcel, header: Int): Boolean = f5_2.j(parcel, header)

    @JvmStatic
    fun d(parcel: Parcel, header: Int): String? = f5_2.d(parcel, header)

    @JvmStatic
    fun c(parcel: Parcel, header: Int, creator: Parcelable.Creator<*>): Any? =
        f5_2.c(parcel, header, creator as Parcelable.Creator<Any?>)

    @JvmStatic
    fun g(parcel: Parcel, header: Int, creator: Parcelable.Creator<*>): ArrayList<*>? =
        f5_2.g(parcel, header, creator as Parcelable.Creator<Any?>)
}
