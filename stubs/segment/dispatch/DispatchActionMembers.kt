// Members that segment.dispatch.DispatchAction calls under minified names on library types:
// MutexImpl's unlock(owner) as f, OkHttp Call.cancel() as a, Response.body as Z.
package segment.dispatch

internal fun B9.e_2.f(owner: Any?) = unlock(owner)

internal fun okhttp3.Call.a() = cancel()

internal val okhttp3.Response.Z: okhttp3.ResponseBody? get() = body
