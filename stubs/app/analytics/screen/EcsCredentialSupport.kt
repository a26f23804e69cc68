// smithy-kotlin helpers the ECS credentials provider copy (app.service.LogSink) calls: HttpStatusCode
// success check, body read, mutableAttributes, and Compose's Rect(offset, packed size).
package app.analytics.screen

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import aws.smithy.kotlin.runtime.collections.MutableAttributes

object StatusChecks {
    fun isSuccess(status: Int): Boolean = status in 200..299
}

object BodyReader {
    fun readAll(body: ByteArray?): ByteArray? = body
}

object AttributeFactory {
    fun mutableAttributes(): MutableAttributes = aws.smithy.kotlin.runtime.collections.mutableAttributes()
}

object SizeFactory {
    /** Rect(offset, Size(packed)): the size's two floats are packed in one long, width high. */
    fun rect(offset: Offset, packedSize: Long): Rect =
        Rect(offset, Size(geometry.SizeParts.width(packedSize), geometry.SizeParts.height(packedSize)))
}
