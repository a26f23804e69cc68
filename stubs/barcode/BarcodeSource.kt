// Stand-in for ML Kit's BarcodeSource; shape-only (nothing in the app runs it), for app.adapters.KindTaggedHolder.
package barcode

import android.graphics.Point
import android.graphics.Rect

interface BarcodeSource {
    fun getBoundingBox(): Rect?
    fun getFormat(): Int
    fun getRawValue(): String?
    fun getValueType(): Int
    fun getCornerPoints(): Array<Point>?
}
