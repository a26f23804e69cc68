// Stand-in for the minified Play services creator of ML Kit's barcode parcel under the name
// ParcelableRouteData's CREATOR uses (kind 10): shape only, it skips the object's fields.
package app.analytics.screen;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreators implements Parcelable.Creator {
    public ParcelCreators(int kind) {
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // The kind is ignored and the whole object is jumped over, so every field is skipped and
        // an empty object comes back. The Play services creator reads the fields.
        parcel.setDataPosition(SafeParcelReader.p(parcel));
        return new ParcelableRouteData();
    }

    @Override
    public Object[] newArray(int size) {
        return new ParcelableRouteData[size];
    }
}
