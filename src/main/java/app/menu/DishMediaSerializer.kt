// The plugin-generated shape relies on kotlinx.serialization internals.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.menu

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Converts DishMedia to and from any kotlinx.serialization format as a structure of five optional
 * elements. deserialize reads elements in whatever order the decoder yields them into local
 * variables, then builds the object, filling in defaults for anything absent. serialize writes
 * each element only when its value differs from that default, or when the encoder asks for
 * defaults. Element indices 0 to 4 must line up across the descriptor, childSerializers and the
 * index branches of both methods.
 */
object DishMediaSerializer : GeneratedSerializer<app.menu.DishMedia> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.lanmevia.admin.data.DishMedia", this, 5).apply {
            // Each element is marked optional, so input that lacks it still decodes.
            addElement("mediaId", true)
            addElement("kind", true)
            addElement("url", true)
            addElement("ext", true)
            addElement("imageVersion", true)
        }

    /**
     * Serializers are listed in element index order, and the last three accept null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = when( this )
    {
        else -> arrayOf(
            StringSerializer,
            StringSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
            LongSerializer.nullable,
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }

    override fun deserialize(decoder: Decoder): app.menu.DishMedia {
        val descriptor = descriptor
        val ni = decoder.beginStructure(descriptor)
        // Holds one bit per decoded index; for example, reading url sets 0x4.
        var seen1 = 0
        var mediaId: String? = null
        var kind: String? = null
        var url: String? = null
        var ext: String? = null
        var imageVersion: Long? = null
        var running = true
        while (running) {
            // The loop stops at DECODE_DONE, and an index outside 0 to 4 throws
            // UnknownFieldException. If an element appears twice, the later value replaces the
            // earlier one.
            when (val i = ni.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> running = false
                0 -> { mediaId = ni.decodeStringElement(descriptor, 0); seen1 = seen1 or 0x1 }
                1 -> { kind = ni.decodeStringElement(descriptor, 1); seen1 = seen1 or 0x2 }
                // The current url is passed in as the previous value for the nullable decode.
                2 -> { url = ni.decodeNullableSerializableElement(descriptor, 2, StringSerializer, url); seen1 = seen1 or 0x4 }
                3 -> { ext = ni.decodeNullableSerializableElement(descriptor, 3, StringSerializer, ext); seen1 = seen1 or 0x8 }
                4 -> { imageVersion = ni.decodeNullableSerializableElement(descriptor, 4, LongSerializer, imageVersion); seen1 = seen1 or 0x10 }
                else -> throw UnknownFieldException(i)
            }
        }
        ni.endStructure(descriptor)
        // Absent elements fall back here. Input holding only url "a" yields mediaId "", kind
        // "photo", url "a", and null ext and imageVersion.
        return app.menu.DishMedia(
            mediaId = mediaId ?: "",
            kind = kind ?: "photo",
            url = url,
            ext = ext,
            imageVersion = imageVersion,
        )
    }

    override fun serialize(encoder: Encoder, value: app.menu.DishMedia) {
        val descriptor = descriptor
        val ni: CompositeEncoder = encoder.beginStructure(descriptor)
        run {
            // An empty mediaId is skipped unless the encoder requests defaults; decoding restores
            // the empty value at construction.
            if (ni.shouldEncodeElementDefault(descriptor, 0) || value.mediaId != "") {
                ni.encodeStringElement(descriptor, 0, value.mediaId)
            }
        }
        run {
            // kind "photo" is omitted, while "video" is written.
            if (ni.shouldEncodeElementDefault(descriptor, 1) || value.kind != "photo") {
                ni.encodeStringElement(descriptor, 1, value.kind)
            }
        }
        run {
            // A null url is left out, and any other value is written through the nullable encoder.
            if (ni.shouldEncodeElementDefault(descriptor, 2) || value.url != null) {
                ni.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.url)
            }
        }
        run {
            if (ni.shouldEncodeElementDefault(descriptor, 3) || value.ext != null) {
                ni.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.ext)
            }
        }
        run {
            if (ni.shouldEncodeElementDefault(descriptor, 4) || value.imageVersion != null) {
                ni.encodeNullableSerializableElement(descriptor, 4, LongSerializer, value.imageVersion)
            }
        }
        // Closes the structure opened by beginStructure.
        ni.endStructure(descriptor)
    }
}
