// Stand-in for the minified J6.c_2: OkHttp's Request.Builder.build (okhttp3) for an F4.z_2 builder.
package J6

import F4.z_2
import okhttp3.Request

/** Request.Builder.build */
fun c_2(builder: z_2): Request = builder.builder.build()
