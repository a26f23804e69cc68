// Stand-in for ZXing's MinimalEncoder.Edge (a path node and its total bit size), under both names the merged classes read (qrencoder.Edge is the same), for app.support.Coordinator.
package encoder

import app.encoding.EncodingMode
import app.encoding.QrVersion
import app.support.Coordinator
import charset.EncoderSet

class EncodingNode(
    owner: Coordinator,
    @JvmField val mode: EncodingMode,
    @JvmField val fromPosition: Int,
    charsetIndex: Int,
    @JvmField val length: Int,
    @JvmField val previous: EncodingNode?,
    version: QrVersion,
) {
    @JvmField val charsetIndex: Int = if (mode == EncodingMode.BYTE || previous == null) charsetIndex else previous.charsetIndex
    @JvmField val totalSize: Int

    val characterLength: Int get() = length
    val charsetEncoderIndex: Int get() = charsetIndex

    init {
        var size = previous?.totalSize ?: 0
        val needEci = mode == EncodingMode.BYTE && previous == null && this.charsetIndex != 0 ||
            previous != null && this.charsetIndex != previous.charsetIndex
        if (previous == null || mode != previous.mode || needEci) size += 4 + mode.getCharacterCountBits(version)
        size += when (mode) {
            EncodingMode.KANJI -> 13
            EncodingMode.ALPHANUMERIC -> if (length == 1) 6 else 11
            EncodingMode.NUMERIC -> if (length == 1) 4 else if (length == 2) 7 else 10
            EncodingMode.BYTE -> {
                val text = (owner.secondary as String).substring(fromPosition, fromPosition + length)
                8 * (owner.primary as EncoderSet).encode(text, this.charsetIndex).size + if (needEci) 12 else 0
            }
            else -> 0
        }
        totalSize = size
    }
}
