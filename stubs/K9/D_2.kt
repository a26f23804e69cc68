// Stand-in for the minified K9.D_2: OkHttp's OkHttpClient (okhttp3), built from a K9.C_2 builder;
// calls go to the real okhttp3 client.
package K9

import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

/** An HTTP client built from [builder]'s settings. */
class D_2(builder: C_2) {
    /** The okhttp3 client that does the work. */
    val client: OkHttpClient = builder.builder.build()

    /** OkHttpClient.newCall */
    fun newCall(request: Request): Call = client.newCall(request)
}
