/*
 * Serializes a BoardEnvelope as a structure with one optional element, board, and hands the board
 * itself to ShiftBoardSerializer. Encoding leaves board out when it equals a fresh ShiftBoard()
 * unless the format asks for defaults. Decoding accepts a missing board and puts ShiftBoard() in
 * its place, so both directions agree on the default.
 */
package app.menu

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object BoardEnvelopeSerializer : GeneratedSerializer<BoardEnvelope> {
    override fun typeParametersSerializers(): Array<KSerializer<*>> = arrayOf()
    /**
     * The serial name is fixed here rather than taken from the class. The true flag marks the
     * single element as optional.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = PluginGeneratedSerialDescriptor("com.lanmevia.admin.data.BoardEnvelope", this, 1).apply {
        addElement("board", true)
    }

    override fun serialize(encoder: Encoder, value: BoardEnvelope) {
        encoder.beginStructure(descriptor).run {
            // The default test relies on ShiftBoard's equals. A board equal to a new ShiftBoard()
            // is written only when shouldEncodeElementDefault says so.
            if (shouldEncodeElementDefault(descriptor, 0) || value.board != ShiftBoard()) {
                encodeSerializableElement(descriptor, 0, ShiftBoardSerializer, value.board)
            }
            endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): BoardEnvelope {
        val input = decoder.beginStructure(descriptor)
        var completed = false
        var board: ShiftBoard? = null
        while (!completed) {
            when (val index = input.decodeElementIndex(descriptor)) {
                // Decoding loops until the decoder reports no more elements. Any index other than
                // 0 throws UnknownFieldException.
                CompositeDecoder.DECODE_DONE -> completed = true
                0 -> board = input.decodeSerializableElement(descriptor, 0, ShiftBoardSerializer, board)
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // An input with no board element yields ShiftBoard(), which mirrors the skip in serialize.
        return BoardEnvelope(board ?: ShiftBoard())
    }

    override fun childSerializers() = arrayOf<KSerializer<*>>(ShiftBoardSerializer)
}
