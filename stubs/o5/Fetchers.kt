// Stand-ins for Coil's fetcher factories under their minified names: o5.i_2 the HTTP Uri fetcher
// (call factory, disk cache, network-observing flag), o5.a_2 the built-in ones (the Int picks which).
package o5

class i_2(@JvmField val callFactory: Lazy<*>, @JvmField val diskCache: Lazy<*>, @JvmField val respectCacheHeaders: Boolean)

class a_2(@JvmField val kind: Int)
