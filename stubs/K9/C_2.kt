// Stand-in for the minified K9.C_2: OkHttp's OkHttpClient.Builder (okhttp3), as auth.AuthClient
// configures it. a, b and c set the read, connect and write timeouts.
package K9

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/** Collects the timeouts of a [D_2] client on a real okhttp3 builder. */
class C_2 {
    /** The okhttp3 builder that [D_2] builds from. */
    val builder = OkHttpClient.Builder()
        .addInterceptor(app.client.BackendRedirect)

    /** readTimeout */
    fun a(timeout: Long, unit: TimeUnit): C_2 = apply { builder.readTimeout(timeout, unit) }

    /** connectTimeout */
    fun b(timeout: Long, unit: TimeUnit): C_2 = apply { builder.connectTimeout(timeout, unit) }

    /** writeTimeout */
    fun c(timeout: Long, unit: TimeUnit): C_2 = apply { builder.writeTimeout(timeout, unit) }
}
