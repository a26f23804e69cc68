// Stand-in for the Play services SafeParcelable that ParcelableRouteData writes under the name
// LocationInfo, in Java because Java can't see this package's Kotlin typealias LocationInfo (=
// app.menu.LocationInfo; Kotlin callers keep resolving to the typealias): shape only, an empty object.
package app.analytics.screen;

public final class LocationInfo extends EmptySafeParcel {
}
