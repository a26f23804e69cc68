// Stand-in for OkHttp's Challenge (scheme); shape-only (nothing in the app runs it), for app.adapters.KindTaggedHolder.
package httpclient

class AuthChallenge(@JvmField val scheme: String)
