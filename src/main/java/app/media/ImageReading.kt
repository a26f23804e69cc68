package app.media

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

/**
 * The picked image's bytes with their decoded bitmap ([app.analytics.screen.readImageFromUri]);
 * null when the image can't be read or decoded.
 */
fun readImageFromUri(ctx: Context, uri: Uri): Pair<ByteArray, Bitmap>? =
    app.analytics.screen.readImageFromUri(ctx, uri)?.let { (bytes, bitmap) -> bitmap?.let { bytes to it } }
