// Stand-in for ZXing's QR Mode (same order), handing on to the served zxing Mode, for app.messaging.ApiClient.
package qrformat

enum class Mode {
    TERMINATOR, NUMERIC, ALPHANUMERIC, STRUCTURED_APPEND, BYTE, ECI, KANJI, FNC1_FIRST_POSITION, FNC1_SECOND_POSITION, HANZI;

    fun getCharacterCountBits(version: Version): Int =
        com.google.zxing.qrcode.decoder.Mode.valueOf(name).getCharacterCountBits(version.zxing)
}
