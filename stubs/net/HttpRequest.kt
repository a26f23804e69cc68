// Stand-in for OkHttp's Request built from a builder; shape-only (nothing in the app runs it), for app.adapters.KindTaggedHolder.
package net

class HttpRequest(@JvmField val builder: Any?)
