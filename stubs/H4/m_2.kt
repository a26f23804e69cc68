// Stand-in for smithy-kotlin's HttpOperationContext attribute keys under the minified name H4.m_2:
// a is the host prefix, b the client plugins, c the invocation id, e the operation's telemetry record,
// f its metrics, i the checksum algorithm an S3 Express request must not carry, d the operation input.
package H4

object m_2 {
    @JvmField val a = u4.a_2<String>("HostPrefix")
    @JvmField val b = u4.a_2<List<Any?>>("ClientPlugins")
    @JvmField val c = u4.a_2<Any?>("SdkInvocationId")
    @JvmField val f = u4.a_2<Any?>("OperationMetrics")
    @JvmField val e = u4.a_2<z_2>("OperationTelemetry")
    @JvmField val i = u4.a_2<Any?>("ChecksumAlgorithm")
    @JvmField val d = u4.a_2<Any?>("OperationInput")
}
