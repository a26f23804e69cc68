// Stand-ins for a minified plugin config (X3.g_2, X3.c_2) whose H.Q is the region that
// segment.dispatch.DispatchAction gives a builder with none.
package X3

interface g_2

class Region(@JvmField val Q: String?)

class c_2(@JvmField val H: Region) : g_2
