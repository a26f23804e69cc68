// Stand-in for a url path of segments; shape-only (nothing in the app runs it), for app.adapters.KindTaggedHolder.
package urls

class UrlPath(@JvmField val segments: List<Any?>, @JvmField val trailingSlash: Boolean)
