// Stand-in for OkHttp's Address under its minified name K9.a_2; its minified `i` (url) and the url's
// `d` (host) are extensions in the calling package (stubs/app/shop/ActionLibraryMembers.kt).
package K9

/** Address. */
typealias a_2 = okhttp3.Address
