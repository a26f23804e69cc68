// Minified members of OkHttp and compose-animation types as app.menu's LambdaDispatcher calls them,
// and the OkHttp call on a lazily made client as app.menu.RemoteTextFetcher makes it, handing on to
// the real libraries.
package app.menu

import androidx.compose.animation.core.AnimationVector4D
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

/** Call.cancel(). */
internal fun Call.c() = cancel()

/** AnimationVector4D.v1. */
internal val AnimationVector4D.a: Float get() = v1

/** AnimationVector4D.v2. */
internal val AnimationVector4D.b: Float get() = v2

/** AnimationVector4D.v3. */
internal val AnimationVector4D.c: Float get() = v3

/** AnimationVector4D.v4. */
internal val AnimationVector4D.d: Float get() = v4

/** newCall(request) on the client a lazy holds, made on first use. */
internal fun Lazy<OkHttpClient>.newCall(request: Request): Call = value.newCall(request)
