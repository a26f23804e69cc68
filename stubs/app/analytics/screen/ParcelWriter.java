// Stand-in for Play services' SafeParcelWriter under the name app.analytics.screen's parcels call: the
// writing side of SafeParcelReader (each field behind an int header, the id in the low 16 bits and the
// size in the high 16 bits, or 0xFFFF and the size as the next int; an object is the field 20293).
package app.analytics.screen;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelWriter {
    private ParcelWriter() {
    }

    /** Writes the header of field [id] with a known [size]. */
    public static void writeHeader(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    /** Starts field [id] whose size is filled in by finishObject; returns where its content starts. */
    public static int beginObject(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Fills in the size of the field started at [start]. */
    public static void finishObject(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** A string field; a null string is left out. */
    public static void writeString(Parcel parcel, int id, String value) {
        // A null is always left out here. SafeParcelWriter's writeString also takes a writeNull
        // flag, and when that flag is set it writes the field with size 0.
        if (value == null) return;
        int start = beginObject(parcel, id);
        parcel.writeString(value);
        finishObject(parcel, start);
    }

    /** A parcelable field; a null value is left out. */
    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value == null) return;
        int start = beginObject(parcel, id);
        value.writeToParcel(parcel, flags);
        finishObject(parcel, start);
    }

    /** beginObject under the name ParcelableRouteData calls. */
    public static int beginObjectHeader(Parcel parcel, int id) {
        return beginObject(parcel, id);
    }

    /** finishObject under the name ParcelableRouteData calls. */
    public static void finishObjectHeader(Parcel parcel, int start) {
        finishObject(parcel, start);
    }

    /** A typed array field (the parcel's own typed-array layout); a null array is left out. */
    public static <T extends Parcelable> void writeTypedArray(Parcel parcel, int id, T[] values, int flags) {
        if (values == null) return;
        int start = beginObject(parcel, id);
        parcel.writeTypedArray(values, flags);
        finishObject(parcel, start);
    }

    /** A byte array field; a null array is left out. */
    public static void writeByteArray(Parcel parcel, int id, byte[] value) {
        if (value == null) return;
        int start = beginObject(parcel, id);
        parcel.writeByteArray(value);
        finishObject(parcel, start);
    }
}
