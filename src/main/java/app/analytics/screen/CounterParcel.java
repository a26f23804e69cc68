/*
 * Parcelable of four ints and one long, written as fields 2 to 6 with an explicit header placed
 * before each raw value.
 */
package app.analytics.screen;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.SafeParcelBase;

public final class CounterParcel extends SafeParcelBase {
    public static final Parcelable.Creator<CounterParcel> CREATOR = new ParcelCreator(8);
    public final int count;
    public final int flags;
    public final int length;
    /**
     * The only non-final field, so it can change after construction; writeToParcel reads it once
     * into a local before writing.
     */
    public int version;
    public final long timestamp;

    public CounterParcel(int version, int flags, int length, long timestamp, int count) {
        this.version = version;
        this.flags = flags;
        this.length = length;
        this.timestamp = timestamp;
        this.count = count;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = ParcelWriter.beginObject(parcel, 20293);
        int currentVersion = this.version;
        // Each header carries the field id and the byte size of the value that follows: 4 for
        // every int and 8 for the timestamp long. Each size has to match the write call that
        // follows it.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(currentVersion);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.flags);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.length);
        ParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(this.timestamp);
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeInt(this.count);
        ParcelWriter.finishObject(parcel, headerStart);
    }
}
