// Stand-in for OkHttp's Route; shape-only (nothing in the app runs it), for app.adapters.KindTaggedHolder.
package httpclient

class RouteInfo
