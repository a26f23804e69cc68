/*
 * Shares a QR bitmap with a caption through QrCodes.shareQrBitmap when it is invoked as a
 * no-argument function. The constructor that is used sets caseIndex, and caseIndex decides whether
 * a null bitmap is allowed.
 */
package app.menu2

import android.content.Context
import android.graphics.Bitmap
import app.cart2.QrCodes
import app.menu.ItemGroup
import kotlin.jvm.internal.Lambda

/**
 * 分享二维码图片。caseIndex 为 0 时 bitmap 可为空，为空则不分享；
 * 分享文案优先取 shareInfo.shareText，为空白时改用 shareInfo.name。
 */
class ShareBitmapAction private constructor(
    @JvmField val caseIndex: Int,
    @JvmField val context: Context,
    @JvmField val bitmap: Bitmap?,
    @JvmField val shareInfo: ItemGroup,
) : Lambda<Unit>(0), Function0<Unit> {
    /**
     * Takes a non-null Bitmap and sets caseIndex 1, which is what lets invoke assert that bitmap
     * is not null.
     */
    constructor(context: Context, bitmap: Bitmap, shareInfo: ItemGroup) : this(
        caseIndex = 1, context = context, bitmap = bitmap, shareInfo = shareInfo,
    )

    /**
     * The bitmap-first parameter order separates this overload from the one above; it sets
     * caseIndex 0, so invoke does nothing when bitmap is null.
     */
    constructor(bitmap: Bitmap?, context: Context, shareInfo: ItemGroup) : this(
        caseIndex = 0, context = context, bitmap = bitmap, shareInfo = shareInfo,
    )

    override fun invoke() {
        when (caseIndex) {
            0 -> {
                val image = bitmap
                if (image != null) {
                    // A shareText made only of spaces counts as blank, so name becomes the
                    // caption.
                    val text = shareInfo.shareText.ifBlank { shareInfo.name }
                    QrCodes.shareQrBitmap(context, image, text)
                }
            }
            else -> {
                val text = shareInfo.shareText.ifBlank { shareInfo.name }
                // This assertion holds because caseIndex 1 comes only from the constructor whose
                // bitmap parameter is non-null.
                QrCodes.shareQrBitmap(context, bitmap!!, text)
            }
        }
    }
}
