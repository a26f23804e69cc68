// Stand-in for ZXing's MinimalEncoder.ResultList.ResultNode. Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package qrencoder

import qrformat.Mode

class ResultNode(
    @JvmField val owner: Any?,
    @JvmField val mode: Mode,
    @JvmField val fromPosition: Int,
    @JvmField val charsetEncoderIndex: Int,
    @JvmField val characterLength: Int,
) {
    /**
     * Gives the character count even in BYTE mode, unlike ZXing, which counts encoded bytes.
     */
    fun characterCountIndicator(): Int = characterLength

    override fun toString(): String = "$mode($fromPosition,$characterLength)"
}
