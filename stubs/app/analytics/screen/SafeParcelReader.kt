// Stand-in for Play services' SafeParcelReader under the minified member names that app.signin's
// parcel creators call, on android.os.Parcel. A safe parcel writes each field behind an int header:
// the field id in its low 16 bits and the field's byte size in its high 16 bits (0xFFFF: the size follows
// as an int); an object starts with the header of id 20293 whose size spans its fields.
package app.analytics.screen

import android.os.Parcel
import android.os.Parcelable

object SafeParcelReader {
    private const val OBJECT_HEADER = 20293

    private fun size(parcel: Parcel, header: Int): Int =
        if (header and -0x10000 != -0x10000) header ushr 16 else parcel.readInt()

    /** Reads an object's header; returns the position where its fields end. */
    @JvmStatic
    fun p(parcel: Parcel): Int {
        val header = parcel.readInt()
        val size = size(parcel, header)
        val start = parcel.dataPosition()
        if (header and 0xFFFF != OBJECT_HEADER) throw IllegalArgumentException("Expected object header. Got 0x${Integer.toHexString(header)}")
        val end = start + size
        if (end < start || end > parcel.dataSize()) throw IllegalArgumentException("Size read is invalid start=$start end=$end")
        return end
    }

    /** Fails unless the fields ended exactly at [end]. */
    @JvmStatic
    fun h(parcel: Parcel, end: Int) {
        if (parcel.dataPosition() != end) throw IllegalArgumentException("Overread allowed size end=$end")
    }

    /** Skips a field this reader doesn't know. */
    @JvmStatic
    fun o(parcel: Parcel, header: Int) {
        parcel.setDataPosition(parcel.dataPosition() + size(parcel, header))
    }

    @JvmStatic
    fun l(parcel: Parcel, header: Int): Int {
        size(parcel, header)
        return parcel.readInt()
    }

    @JvmStatic
    fun m(parcel: Parcel, header: Int): Long {
        size(parcel, header)
        return parcel.readLong()
    }

    @JvmStatic
    fun j(parcel: Parcel, header: Int): Boolean = l(parcel, header) != 0

    @JvmStatic
    fun d(parcel: Parcel, header: Int): String? = field(parcel, header) { parcel.readString() }

    @JvmStatic
    fun c(parcel: Parcel, header: Int, creator: Parcelable.Creator<*>): Any? = field(parcel, header) { creator.createFromParcel(parcel) }

    @JvmStatic
    fun g(parcel: Parcel, header: Int, creator: Parcelable.Creator<*>): ArrayList<*>? =
        field(parcel, header) { ArrayList((0 until parcel.readInt()).map { if (parcel.readInt() == 0) null else creator.createFromParcel(parcel) }) }

    private fun <T> field(parcel: Parcel, header: Int, read: () -> T): T? {
        val size = size(parcel, header)
        val start = parcel.dataPosition()
        if (size == 0) return null
        val value = read()
        parcel.setDataPosition(start + size)
        return value
    }
}
