// Stand-in for a minified HTTP engine config builder (k3.e_2) filled by segment.dispatch.DispatchAction:
// d a setting, a a nested builder (L sets its value), i the telemetry provider.
package k3

class e_2 {
    @JvmField var d: Any? = null
    @JvmField val a = Nested()
    @JvmField var i: a5.g_2? = null

    class Nested {
        @JvmField var value: Any? = null
        fun L(value: Any?) { this.value = value }
    }
}
