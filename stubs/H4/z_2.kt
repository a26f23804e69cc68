// Shape-only stand-in for the minified H4.z_2: smithy-kotlin's per-operation telemetry record that
// the execution context holds under H4.m_2.e; l is the no-op one used when the context has none.
package H4

class z_2 {
    companion object {
        @JvmField val l = z_2()
    }
}
