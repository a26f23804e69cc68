package app.analytics.screen;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The CREATOR of this package's safe parcels, one kind each (8 CounterParcel, 16 SettingsParcel,
 * 17 ChallengeParcel): reads the fields their writeToParcel writes, by id, through SafeParcelReader;
 * unknown ids are skipped.
 */
public final class ParcelCreator implements Parcelable.Creator {
    private final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.p(parcel);
        int[] ints = new int[9];
        long timestamp = 0;
        String[] texts = new String[9];
        SettingsParcel[] policies = new SettingsParcel[2];
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int id = header & 0xFFFF;
            if (kind == 8 && id == 5) {
                timestamp = SafeParcelReader.m(parcel, header);
            } else if ((kind == 8 && id >= 2 && id <= 6) || (kind == 16 && id >= 1 && id <= 7)) {
                ints[id] = SafeParcelReader.l(parcel, header);
            } else if ((kind == 16 && id == 8) || (kind == 17 && id >= 1 && id <= 5)) {
                texts[id] = SafeParcelReader.d(parcel, header);
            } else if (kind == 17 && (id == 6 || id == 7)) {
                policies[id - 6] = (SettingsParcel) SafeParcelReader.c(parcel, header, SettingsParcel.CREATOR);
            } else {
                SafeParcelReader.o(parcel, header);
            }
        }
        SafeParcelReader.h(parcel, end);
        switch (kind) {
            case 8:
                return new CounterParcel(ints[2], ints[3], ints[4], timestamp, ints[6]);
            case 16:
                return new SettingsParcel(ints[1], ints[2], ints[3], ints[4], ints[5], ints[6], ints[7] != 0, texts[8]);
            default:
                return new ChallengeParcel(texts[1], texts[2], texts[3], texts[4], texts[5], policies[0], policies[1]);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 8:
                return new CounterParcel[size];
            case 16:
                return new SettingsParcel[size];
            default:
                return new ChallengeParcel[size];
        }
    }
}
