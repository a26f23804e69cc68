/*
 * Immutable parcelable of six int values, a boolean and a label. All are set once in the
 * constructor and written as fields 1 to 8 in the same order as the constructor parameters.
 */
package app.analytics.screen;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.SafeParcelBase;

public final class SettingsParcel extends SafeParcelBase {
    public static final Parcelable.Creator<SettingsParcel> CREATOR = new ParcelCreator(16);
    public final int minDigits;
    public final String label;
    public final int minLength;
    public final int minSymbols;
    public final int minLowercase;
    public final int minUppercase;
    public final boolean requireAll;
    public final int expiryDays;

    /**
     * Parameters come in field-id order, from minLength as 1 through label as 8. That order
     * differs from the declaration order of the fields above.
     */
    public SettingsParcel(int minLength, int minDigits, int minSymbols, int minLowercase, int minUppercase, int expiryDays, boolean requireAll, String label) {
        this.minLength = minLength;
        this.minDigits = minDigits;
        this.minSymbols = minSymbols;
        this.minLowercase = minLowercase;
        this.minUppercase = minUppercase;
        this.expiryDays = expiryDays;
        this.requireAll = requireAll;
        this.label = label;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned here marks the start of the frame, and finishObject needs it to
        // close the frame after all eight fields.
        int headerStart = ParcelWriter.beginObject(parcel, 20293);
        // Each int field gets a header with its id and a size of 4, followed by the raw int.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.minLength);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.minDigits);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.minSymbols);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.minLowercase);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.minUppercase);
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeInt(this.expiryDays);
        ParcelWriter.writeHeader(parcel, 7, 4);
        // The boolean is written as an int under a 4-byte header: 1 for true and 0 for false.
        parcel.writeInt(this.requireAll ? 1 : 0);
        // The label is the only string and is written last, as id 8, through writeString rather
        // than an explicit header followed by a raw write.
        ParcelWriter.writeString(parcel, 8, this.label);
        ParcelWriter.finishObject(parcel, headerStart);
    }
}
