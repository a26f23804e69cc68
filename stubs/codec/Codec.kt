// Stand-ins for kotlinx-serialization-like decoder source/sink interfaces of a library copy (renamed):
// shape only.
package codec

class CodecException(message: String) : RuntimeException(message)

interface CodecSource : source.SourceDelegate {
    fun reset()
    fun priority(): Int?
}

interface CodecSink
