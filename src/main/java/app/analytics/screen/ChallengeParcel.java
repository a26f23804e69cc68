/*
 * Immutable parcelable describing a challenge: five strings plus two SettingsParcel values, all
 * set once in the constructor and written as fields 1 to 7.
 */
package app.analytics.screen;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.SafeParcelBase;

public final class ChallengeParcel extends SafeParcelBase {
    public static final Parcelable.Creator<ChallengeParcel> CREATOR = new ParcelCreator(17);
    public final String challengeName;
    public final String clientId;
    public final String mfaType;
    public final SettingsParcel primaryPolicy;
    public final String session;
    public final SettingsParcel secondaryPolicy;
    public final String username;

    /**
     * Stores each argument as given. The parameter order matches the ids used when writing, from
     * username as 1 through secondaryPolicy as 7.
     */
    public ChallengeParcel(String username, String clientId, String session, String mfaType, String challengeName, SettingsParcel primaryPolicy, SettingsParcel secondaryPolicy) {
        this.username = username;
        this.clientId = clientId;
        this.session = session;
        this.mfaType = mfaType;
        this.challengeName = challengeName;
        this.primaryPolicy = primaryPolicy;
        this.secondaryPolicy = secondaryPolicy;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The strings go first as ids 1 to 5, then the two nested settings as 6 and 7. The flags
        // argument is passed unchanged to each nested write, and the position from beginObject
        // closes the frame at the end.
        int headerStart = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.username);
        ParcelWriter.writeString(parcel, 2, this.clientId);
        ParcelWriter.writeString(parcel, 3, this.session);
        ParcelWriter.writeString(parcel, 4, this.mfaType);
        ParcelWriter.writeString(parcel, 5, this.challengeName);
        ParcelWriter.writeParcelable(parcel, 6, this.primaryPolicy, i);
        ParcelWriter.writeParcelable(parcel, 7, this.secondaryPolicy, i);
        ParcelWriter.finishObject(parcel, headerStart);
    }
}
