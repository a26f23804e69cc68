// Stand-ins for a renamed image decoder's callback, request and result (app.typefaces.TypefaceHelper
// implements the callback and gives no result).
package decoding

import android.graphics.Bitmap

class DecodeRequest

class DecodeResult

interface DecodeListener {
    fun onDecoded(request: DecodeRequest, bitmap: Bitmap, hints: Map<*, *>, index: Int)
    fun resultFor(request: DecodeRequest): DecodeResult?
}
