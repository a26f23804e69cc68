// Stand-in for smithy-kotlin's HttpOperationContext attribute keys under the minified name H4.m_2:
// i is the checksum algorithm an S3 Express request must not carry.
package H4

object m_2 {
    @JvmField val i = u4.a_2<Any?>("ChecksumAlgorithm")
}
