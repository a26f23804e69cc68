// Stand-in for OkHttp's Authenticator; shape-only (nothing in the app runs it), for app.adapters.KindTaggedHolder.
package httpclient

import net.HttpRequest

interface RequestAuthenticator {
    fun authenticate(route: RouteInfo, response: HttpResponse): HttpRequest?
}
