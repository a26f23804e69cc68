// Shape-only stand-ins for Firebase's datatransport runtime (not served) under minified names in q6:
// i_2 TransportContext (a: the backend name), h_2 EventInternal.
package q6

open class i_2(@JvmField val a: String?)

open class h_2
