// Stand-in for Play services' SafeParcelReader under its minified name f5_2: reads a SafeParcelable's
// tagged fields (a header int whose low 16 bits are the field id and high 16 bits the size, 0xFFFF
// meaning the size follows as an int) from an android.os.Parcel.
package app.analytics.screen

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

object f5_2 {
    /** SafeParcelReader.ParseException. */
    class ParseException(message: String) : RuntimeException(message)

    /** readSize: the field's size in bytes. */
    @JvmStatic
    fun n(p: Parcel, header: Int): Int = if ((header and -0x10000) != -0x10000) (header shr 16) and 0xFFFF else p.readInt()

    /** validateObjectHeader: checks the object header and returns the position where the object ends. */
    @JvmStatic
    fun p(p: Parcel): Int {
        val header = p.readInt()
        val size = n(p, header)
        val start = p.dataPosition()
        if ((header and 0xFFFF) != 20293) throw ParseException("Expected object header. Got 0x" + Integer.toHexString(header))
        val end = start + size
        if (end < start || end > p.dataSize()) throw ParseException("Size read is invalid start=$start end=$end")
        return end
    }

    /** skipUnknownField. */
    @JvmStatic
    fun o(p: Parcel, header: Int) {
        val size = n(p, header)
        p.setDataPosition(p.dataPosition() + size)
    }

    /** ensureAtEnd. */
    @JvmStatic
    fun h(p: Parcel, end: Int) {
        if (p.dataPosition() != end) throw ParseException("Overread allowed size end=$end")
    }

    /** The size check of a fixed-size field. */
    @JvmStatic
    fun q(p: Parcel, size: Int, required: Int) {
        if (size != required) throw ParseException("Expected size $required got $size (0x" + Integer.toHexString(size) + ")")
    }

    /** The size check of a fixed-size field, from its header. */
    @JvmStatic
    fun r(p: Parcel, header: Int, required: Int) = q(p, n(p, header), required)

    private fun fixed(p: Parcel, header: Int, required: Int) = r(p, header, required)

    /** readInt. */
    @JvmStatic
    fun l(p: Parcel, header: Int): Int { fixed(p, header, 4); return p.readInt() }

    /** readBoolean. */
    @JvmStatic
    fun j(p: Parcel, header: Int): Boolean { fixed(p, header, 4); return p.readInt() != 0 }

    /** readLong. */
    @JvmStatic
    fun m(p: Parcel, header: Int): Long { fixed(p, header, 8); return p.readLong() }

    private inline fun <T> sized(p: Parcel, header: Int, read: () -> T): T? {
        val size = n(p, header)
        val position = p.dataPosition()
        if (size == 0) return null
        return read().also { p.setDataPosition(position + size) }
    }

    /** createString. */
    @JvmStatic
    fun d(p: Parcel, header: Int): String? = sized(p, header) { p.readString() }

    /** createBundle. */
    @JvmStatic
    fun a(p: Parcel, header: Int): Bundle? = sized(p, header) { p.readBundle() }

    /** createByteArray. */
    @JvmStatic
    fun b(p: Parcel, header: Int): ByteArray? = sized(p, header) { p.createByteArray() }

    /** createParcelable. */
    @JvmStatic
    fun <T> c(p: Parcel, header: Int, creator: Parcelable.Creator<T>): T? = sized(p, header) { creator.createFromParcel(p) }

    /** createTypedList. */
    @JvmStatic
    fun <T> g(p: Parcel, header: Int, creator: Parcelable.Creator<T>): ArrayList<T>? = sized(p, header) { p.createTypedArrayList(creator) }
}
