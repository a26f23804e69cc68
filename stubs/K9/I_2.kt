// Stand-in for OkHttp's Response under its minified name K9.I_2.
package K9

/** Response. */
typealias I_2 = okhttp3.Response
