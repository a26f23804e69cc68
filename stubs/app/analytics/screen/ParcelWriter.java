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
}
