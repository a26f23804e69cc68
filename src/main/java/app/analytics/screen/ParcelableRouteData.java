/*
 * Carries route data across processes as a Parcelable. writeToParcel opens an object header,
 * writes every field under its own id, 2 through 18, in declaration order, and then closes the
 * header with the start position it got when opening it. CREATOR rebuilds instances from a parcel.
 */
package app.analytics.screen;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRouteData extends parcel.BaseParcelable {
    public static final Parcelable.Creator<ParcelableRouteData> CREATOR = new ParcelCreators(10);
    public int mode;
    public String title;
    public String subtitle;
    public int count;
    public Point[] points;
    public PrimaryInfo primaryInfo;
    public SecondaryInfo secondaryInfo;
    public ExtraInfo extraInfo;
    public StatusInfo status;
    public LocationInfo location;
    public ScheduleInfo schedule;
    public AuthTokensParcel pricing;
    public TagsInfo tags;
    public MediaInfo media;
    public byte[] payload;
    public boolean enabled;
    public double score;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        // For fixed-size values the header's size argument equals the bytes written next: 4 for an
        // int, 8 for the double at id 18.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(mode);
        ParcelWriter.writeString(parcel, 3, title);
        ParcelWriter.writeString(parcel, 4, subtitle);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(count);
        // Points go out as a typed array that passes the caller's flags through, as the nested
        // parcelables below do.
        ParcelWriter.writeTypedArray(parcel, 6, points, flags);
        ParcelWriter.writeParcelable(parcel, 7, primaryInfo, flags);
        ParcelWriter.writeParcelable(parcel, 8, secondaryInfo, flags);
        ParcelWriter.writeParcelable(parcel, 9, extraInfo, flags);
        ParcelWriter.writeParcelable(parcel, 10, status, flags);
        ParcelWriter.writeParcelable(parcel, 11, location, flags);
        ParcelWriter.writeParcelable(parcel, 12, schedule, flags);
        ParcelWriter.writeParcelable(parcel, 13, pricing, flags);
        ParcelWriter.writeParcelable(parcel, 14, tags, flags);
        ParcelWriter.writeParcelable(parcel, 15, media, flags);
        ParcelWriter.writeByteArray(parcel, 16, payload);
        ParcelWriter.writeHeader(parcel, 17, 4);
        // The boolean goes out as an int, 1 for true and 0 for false.
        parcel.writeInt(enabled ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 18, 8);
        parcel.writeDouble(score);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
