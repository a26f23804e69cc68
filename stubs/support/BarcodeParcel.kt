// Stand-in for ML Kit's parcelled barcode (corner points, format, raw value, value type); shape-only (nothing in the app runs it), for app.adapters.KindTaggedHolder.
package support

import android.graphics.Point

class BarcodeParcel(@JvmField val format: Int, @JvmField val rawValue: String?, @JvmField val valueType: Int, @JvmField val cornerPoints: Array<Point>?)
