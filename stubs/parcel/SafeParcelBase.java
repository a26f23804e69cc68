// Stand-in for Play services' AbstractSafeParcelable (com.google.android.gms.common.internal.safeparcel),
// which no registry here serves: the base of the safe parcels, a Parcelable without file descriptors.
package parcel;

import android.os.Parcelable;

public abstract class SafeParcelBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
