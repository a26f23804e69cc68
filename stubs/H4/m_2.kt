// Stand-in for smithy-kotlin's HttpOperationContext attribute keys under the minified name H4.m_2:
// a is the host prefix, e the operation's telemetry record, i the checksum algorithm an S3 Express request must not carry.
package H4

object m_2 {
    @JvmField val a = u4.a_2<String>("HostPrefix")
    @JvmField val e = u4.a_2<z_2>("OperationTelemetry")
    @JvmField val i = u4.a_2<Any?>("ChecksumAlgorithm")
}
