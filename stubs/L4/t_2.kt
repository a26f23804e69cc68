// Stand-in for the minified L4.t_2: the byte sink (a ktor/kotlinx-io Buffer) that
// ByteReadChannel.read fills.
package L4

interface t_2
