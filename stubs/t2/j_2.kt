// Stand-in for androidx.navigation's NavBackStackEntry under its minified name t2.j_2 (navigation
// is not on the class path): `L` is the entry's destination.
package t2

/** A back stack entry for destination [L]. */
class j_2(@JvmField val L: Any?)
