// OkHttp's Call under its minified name E4.s_2 (K9.I_2 is OkHttp's Response).
package E4

typealias s_2 = okhttp3.Call
