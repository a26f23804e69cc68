// Stand-in for Play services' AbstractSafeParcelable under the second name some parcels extend; the
// same base as SafeParcelBase.
package parcel;

public abstract class BaseParcelable extends SafeParcelBase {
}
