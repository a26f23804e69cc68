// Stand-in for OkHttp's Handshake under its minified name K9.w_2; its minified `a()`
// (peerCertificates) is an extension in the calling package (stubs/app/shop/ActionLibraryMembers.kt).
package K9

/** Handshake. */
typealias w_2 = okhttp3.Handshake
