// Stand-in for ZXing's ECIEncoderSet (the charset encoders, the preferred one's index), for app.support.Coordinator.
package charset

import java.nio.charset.CharsetEncoder

class EncoderSet(@JvmField val encoders: Array<CharsetEncoder>, @JvmField val priorityIndex: Int) {
    fun encode(text: String, index: Int): ByteArray = text.toByteArray(encoders[index].charset())
}
