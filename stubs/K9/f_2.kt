// Stand-in for the minified K9.f_2: OkHttp's Callback (okhttp3.Callback), d = onFailure(call, e),
// h = onResponse(call, response); shape only (the app's okhttp3 calls take the real Callback).
package K9

import java.io.IOException

interface f_2 {
    fun d(call: okhttp3.Call, exception: IOException)

    fun h(call: okhttp3.Call, response: okhttp3.Response)
}
