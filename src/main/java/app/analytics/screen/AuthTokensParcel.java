/*
 * Parcelable carrier for four token strings, a device key string and two AuthDevice values. Its
 * fields are public and mutable, and writeToParcel writes them as numbered fields framed by a
 * begin and a finish call.
 */
package app.analytics.screen;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.SafeParcelBase;

public final class AuthTokensParcel extends SafeParcelBase {
    public static final Parcelable.Creator<AuthTokensParcel> CREATOR = new ParcelCreator(12);
    public String accessToken;
    public AuthDevice expiresIn;
    public String idToken;
    public AuthDevice newDeviceMetadata;
    public String refreshToken;
    public String tokenType;
    public String deviceKey;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Field ids run from 2 to 8 and do not follow declaration order; for example, refreshToken
        // is 3 and deviceKey is 5. Changing an id changes the written layout. finishObject must
        // receive the position that beginObject returned.
        int headerStart = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.accessToken);
        ParcelWriter.writeString(parcel, 3, this.refreshToken);
        ParcelWriter.writeString(parcel, 4, this.idToken);
        ParcelWriter.writeString(parcel, 5, this.deviceKey);
        ParcelWriter.writeString(parcel, 6, this.tokenType);
        ParcelWriter.writeParcelable(parcel, 7, this.newDeviceMetadata, i);
        ParcelWriter.writeParcelable(parcel, 8, this.expiresIn, i);
        ParcelWriter.finishObject(parcel, headerStart);
    }
}
