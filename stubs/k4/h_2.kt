// Stand-in for a minified service client config builder (k4.h_2) that segment.dispatch.DispatchAction
// defaults: a region, b service name, g and h two flags.
package k4

class h_2 {
    @JvmField var a: String? = null
    @JvmField var b: String? = null
    @JvmField var g = false
    @JvmField var h = false
}
