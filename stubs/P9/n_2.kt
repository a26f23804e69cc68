// Stand-in for OkHttp's Call under its minified name P9.n_2 (the real call is RealCall); its minified
// `c` (cancel) is an extension where called (app/menu/LibraryMembers.kt).
package P9

/** Call. */
typealias n_2 = okhttp3.Call
