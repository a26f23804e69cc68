// smithy-kotlin's HeadersBuilder under the renamed name collections.HeadersMap: the same builder the
// app's request builder holds (z4.g_2), with appendAll.
package collections

typealias HeadersMap = z4.g_2
