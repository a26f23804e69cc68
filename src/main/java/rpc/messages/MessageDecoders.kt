/*
 * Turns an optional JSON payload into one of many message objects, each built from the body's
 * "message" string and, for most types, stamped with the side the message came from. Every decoder
 * follows the same path: wrap the bytes in a JsonReader, describe the wanted keys as FormEntries,
 * let PaymentTotalsSerializer.decode produce a decoder, then pull field indices until nextIndex
 * returns null, reading matched strings and skipping the rest. No state is shared between calls,
 * because each call builds its own reader, entries and decoder, so the decoders can be called in
 * any order. decodeErrorWithReason differs by reading two keys into an ErrorBuilder and setting no
 * origin.
 */
package rpc.messages

import transport.Call
import handlers.MessageHandler
import protocol.ClientAck
import protocol.ClientHello
import protocol.ClientRequest
import protocol.ClientResponse
import protocol.CloseRequest
import protocol.ServerHello
import protocol.ServerRequest
import serde.FormEntries
import serde.FormMode
import serde.FormValue
import model.AuthRequest
import model.CancelAck
import model.CancelRequest
import model.ClientError
import model.DataChunk
import model.ErrorWithReason
import model.FieldInfo
import model.Heartbeat
import model.Metadata
import model.ProgressUpdate
import model.ResultPayload
import model.RetryNotice
import model.ServerError
import model.SessionClose
import model.SessionOpen
import model.StatusMessage
import model.StreamEnd
import model.StreamStart
import json.CashierSerializer
import json.JsonReader
import util.toSetOf
import execution.RequestBody
import errors.ErrorBuilder
import metadata.ProtocolKeys
import metadata.Side
import descriptors.StringBuilders
import androidx.datastore.preferences.protobuf.PaymentTotalsSerializer

/**
 * Decoders that read the "message" field from a JSON error body and build the matching
 * message object; unknown fields are skipped.
 */
abstract class MessageDecoders : MessageHandler {
    companion object {
        /**
         * Builds a StatusMessage from the "message" key, marked as coming from the client. A null
         * payload skips parsing entirely and yields a StatusMessage whose message is null, still
         * with its origin set.
         */
        @JvmStatic
        fun decodeStatusMessage(
            context: RequestBody,
            call: Call,
            payloadBytes: ByteArray?,
        ): StatusMessage {
            // Stays null unless the body actually carries a "message" key, so a JSON object
            // without that key decodes the same as a missing body.
            var message: String? = null
            // Only a null array counts as absent. An empty non-null array is still handed to
            // JsonReader, and what happens then depends on that reader and the decoder.
            if (payloadBytes != null) {
                val reader = JsonReader(payloadBytes)
                // Describes the one key this decoder cares about. The when below relies on the
                // decoder reporting this entry's index whenever it meets "message" in the body.
                val messageEntry = FormEntries(FormMode.Plain, 0, arrayOf<FormValue>(CashierSerializer(value = "message")).toSetOf())
                val args = StringBuilders.ofEntries(messageEntry)
                // The decoder walks the body's fields in order. It is rebuilt on every call, so
                // nothing read here carries over into the next decode.
                val decoder = PaymentTotalsSerializer.decode(args, reader)
                // Holds the current index so the when below can test it after the loop condition
                // has already consumed the value from nextIndex.
                var index: Int?
                while (decoder.nextIndex().also { index = it } != null) {
                    // Example: for {"code":5,"message":"ok"} the first pass gets an index that
                    // matches no entry, so 5 is skipped; the second gets messageEntry.index and
                    // reads "ok"; the third gets null and ends the loop. If "message" appears
                    // twice, each read overwrites the last, so the later value wins.
                    when (index) {
                        // readString consumes the value for this field. Routing it to skipValue
                        // instead would leave message null for every body.
                        messageEntry.index -> message = decoder.readString()
                        else -> decoder.skipValue()
                    }
                }
            }
            // apply sets the origin on the new object before it is returned, so no caller receives
            // a StatusMessage without it.
            return StatusMessage(message).apply {
                header.attributes.set(ProtocolKeys.Origin, Side.Client)
            }
        }

        /**
         * Builds a CloseRequest tagged as client-originated, following the same steps as
         * decodeStatusMessage. The close text comes only from "message" and is null when the body
         * or the key is absent.
         */
        @JvmStatic
        fun decodeCloseRequest(
            context: RequestBody,
            call: Call,
            payloadBytes: ByteArray?,
        ): CloseRequest {
            var message: String? = null
            if (payloadBytes != null) {
                val reader = JsonReader(payloadBytes)
                // The entry is recreated on each call rather than shared, so every decode starts
                // from a fresh key description.
                val messageEntry = FormEntries(FormMode.Plain, 0, arrayOf<FormValue>(CashierSerializer(value = "message")).toSetOf())
                val args = StringBuilders.ofEntries(messageEntry)
                val decoder = PaymentTotalsSerializer.decode(args, reader)
                var index: Int?
                while (decoder.nextIndex().also { index = it } != null) {
                    when (index) {
                        messageEntry.index -> message = decoder.readString()
                        else -> decoder.skipValue()
                    }
                }
            }
            // The origin is set on the returned CloseRequest itself, inside apply, before it is
            // returned.
            return CloseRequest(message).apply {
                header.attributes.set(ProtocolKeys.Origin, Side.Client)
            }
        }

        /**
         * Builds a ServerHello from the "message" key. This is one of the two decoders here that
         * stamp Side.Server rather than Side.Client; the other is decodeServerError.
         */
        @JvmStatic
        fun decodeServerHello(
            context: RequestBody,
            call: Call,
            payloadBytes: ByteArray?,
        ): ServerHello {
            var message: String? = null
            if (payloadBytes != null) {
                val reader = JsonReader(payloadBytes)
                val messageEntry = FormEntries(FormMode.Plain, 0, arrayOf<FormValue>(CashierSerializer(value = "message")).toSetOf())
                val args = StringBuilders.ofEntries(messageEntry)
                // Any key other than "message" in a server hello body is dropped by the else
                // branch below, so extra fields sent alongside it never reach the ServerHello.
                val decoder = PaymentTotalsSerializer.decode(args, reader)
                var index: Int?
                while (decoder.nextIndex().also { index = it } != null) {
                    when (index) {
                        messageEntry.index -> message = decoder.readString()
                        else -> decoder.skipValue()
                    }
                }
            }
            return ServerHello(message).apply {
                // Side.Server here is what marks a ServerHello's origin apart from the
                // client-tagged messages built by the neighbouring decoders.
                header.attributes.set(ProtocolKeys.Origin, Side.Server)
            }
        }

        /**
         * Builds a ClientHello from the "message" key and tags it Side.Client. As with every
         * single-key decoder here, a missing body or key gives a ClientHello with a null message.
         */
        @JvmStatic
        fun decodeClientHello(
            context: RequestBody,
            call: Call,
            payloadBytes: ByteArray?,
        ): ClientHello {
            // The text is collected first and passed to the constructor in one step once the loop
            // has finished.
            var message: String? = null
            if (payloadBytes != null) {
                val reader = JsonReader(payloadBytes)
                val messageEntry = FormEntries(FormMode.Plain, 0, arrayOf<FormValue>(CashierSerializer(value = "message")).toSetOf())
                val args = StringBuilders.ofEntries(messageEntry)
                val decoder = PaymentTotalsSerializer.decode(args, reader)
                var index: Int?
                while (decoder.nextIndex().also { index = it } != null) {
                    when (index) {
                        messageEntry.index -> message = decoder.readString()
                        else -> decoder.skipValue()
                    }
                }
            }
            return ClientHello(message).apply {
                header.attributes.set(ProtocolKeys.Origin, Side.Client)
            }
        }

        /**
         * Builds a ClientAck whose only content is the "message" string, tagged as coming from the
         * client.
         */
        @JvmStatic
        fun decodeClientAck(
            context: RequestBody,
            call: Call,
            payloadBytes: ByteArray?,
        ): ClientAck {
            var message: String? = null
            if (payloadBytes != null) {
                val reader = JsonReader(payloadBytes)
                val messageEntry = FormEntries(FormMode.Plain, 0, arrayOf<FormValue>(CashierSerializer(value = "message")).toSetOf())
                val args = StringBuilders.ofEntries(messageEntry)
                val decoder = PaymentTotalsSerializer.decode(args, reader)
                var index: Int?
                while (decoder.nextIndex().also { index = it } != null) {
                    when (index) {
                        messageEntry.index -> message = decoder.readString()
                        else -> decoder.skipValue()
                    }
                }
            }
            return ClientAck(message).apply {
                header.attributes.set(ProtocolKeys.Origin, Side.Client)
            }
        }

        /**
         * Builds a ClientRequest from the "message" key, with origin Side.Client.
         */
        @JvmStatic
        fun decodeClientRequest(
            context: RequestBody,
            call: Call,
            payloadBytes: ByteArray?,
        ): ClientRequest {
            var message: String? = null
            if (payloadBytes != null) {
                val reader = JsonReader(payloadBytes)
                val messageEntry = FormEntries(FormMode.Plain, 0, arrayOf<FormValue>(CashierSerializer(value = "message")).toSetOf())
                val args = StringBuilders.ofEntries(messageEntry)
                // The decoder is built from args, which lists only the "message" entry, so only
                // that key can produce messageEntry.index in the loop.
                val decoder = PaymentTotalsSerializer.decode(args, reader)
                var index: Int?
                while (decoder.nextIndex().also { index = it } != null) {
                    when (index) {
                        messageEntry.index -> message = decoder.readString()
                        else -> decoder.skipValue()
                    }
                }
            }
            return ClientRequest(message).apply {
                header.attributes.set(ProtocolKeys.Origin, Side.Client)
            }
        }

        /**
         * Builds a ClientResponse from the "message" key, with origin Side.Client. The parsing is
         * the same as in decodeClientRequest, but the result type differs.
         */
        @JvmStatic
        fun decodeClientResponse(
            context: RequestBody,
            call: Call,
            payloadBytes: ByteArray?,
        ): ClientResponse {
            var message: String? = null
            if (payloadBytes != null) {
                val reader = JsonReader(payloadBytes)
                val messageEntry = FormEntries(FormMode.Plain, 0, arrayOf<FormValue>(CashierSerializer(value = "message")).toSetOf())
                val args = StringBuilders.ofEntries(messageEntry)
                val decoder = PaymentTotalsSerializer.decode(args, reader)
                var index: Int?
                while (decoder.nextIndex().also { index = it } != null) {
                    when (index) {
                        messageEntry.index -> message = decoder.readString()
                        else -> decoder.skipValue()
                    }
                }
            }
            // A ClientResponse built from a null payload still reaches this point and gets its
            // origin attribute.
            return ClientResponse(message).apply {
                header.attributes.set(ProtocolKeys.Origin, Side.Client)
            }
        }

        /**
         * Builds a ServerRequest from the "message" key. Its origin is set to Side.Client, so only
         * decodeServerHello and decodeServerError in this file yield Side.Server.
         */
        @JvmStatic
        fun decodeServerRequest(
            context: RequestBody,
            call: Call,
            payloadBytes: ByteArray?,
        ): ServerRequest {
            var message: String? = null
            if (payloadBytes != null) {
                val reader = JsonReader(payloadBytes)
                val messageEntry = FormEntries(FormMode.Plain, 0, arrayOf<FormValue>(CashierSerializer(value = "message")).toSetOf())
                val args = StringBuilders.ofEntries(messageEntry)
                val decoder = PaymentTotalsSerializer.decode(args, reader)
                var index: Int?
                while (decoder.nextIndex().also { index = it } != null) {
                    when (index) {
                        messageEntry.index -> message = decoder.readString()
                        else -> decoder.skipValue()
                    }
                }
            }
            return ServerRequest(message).apply {
                // Callers that branch on ProtocolKeys.Origin will see Side.Client for a
                // ServerRequest.
                header.attributes.set(ProtocolKeys.Origin, Side.Client)
            }
        }

        /**
         * Builds an AuthRequest whose only decoded field is "message", tagged Side.Client. Any
         * other key in the auth body is skipped.
         */
        @JvmStatic
        fun decodeAuthRequest(
            context: RequestBody,
            call: Call,
            payloadBytes: ByteArray?,
        ): AuthRequest {
            var message: String? = null
            if (payloadBytes != null) {
                val reader = JsonReader(payloadBytes)
                val messageEntry = FormEntries(FormMode.Plain, 0, arrayOf<FormValue>(CashierSerializer(value = "message")).toSetOf())
                val args = StringBuilders.ofEntries(messageEntry)
                val decoder = PaymentTotalsSerializer.decode(args, reader)
                var index: Int?
                while (decoder.nextIndex().also { index = it } != null) {
                    when (index) {
                        messageEntry.index -> message = decoder.readString()
                        else -> decoder.skipValue()
                    }
                }
            }
            return AuthRequest(message).apply {
                header.attributes.set(ProtocolKeys.Origin, Side.Client)
            }
        }

        /**
         * Produces a FieldInfo rather than a separate response type, built from the "message"
         * string and marked Side.Client. Callers of decodeAuthResponse receive this FieldInfo.
         */
        @JvmStatic
        fun decodeAuthResponse(
            context: RequestBody,
            call: Call,
            payloadBytes: ByteArray?,
        ): FieldInfo {
            var message: String? = null
            if (payloadBytes != null) {
                val reader = JsonReader(payloadBytes)
                val messageEntry = FormEntries(FormMode.Plain, 0, arrayOf<FormValue>(CashierSerializer(value = "message")).toSetOf())
                val args = StringBuilders.ofEntries(messageEntry)
                val decoder = PaymentTotalsSerializer.decode(args, reader)
                var index: Int?
                while (decoder.nextIndex().also { index = it } != null) {
                    when (index) {
                        messageEntry.index -> message = decoder.readString()
                        else -> decoder.skipValue()
                    }
                }
            }
            // FieldInfo is constructed from the same single nullable string as every other
            // single-key message here.
            return FieldInfo(message).apply {
                header.attributes.set(ProtocolKeys.Origin, Side.Client)
            }
        }

        /**
         * Builds a SessionOpen from the "message" key, tagged Side.Client. It reads no other
         * session fields from the body.
         */
        @JvmStatic
        fun decodeSessionOpen(
            context: RequestBody,
            call: Call,
            payloadBytes: ByteArray?,
        ): SessionOpen {
            var message: String? = null
            if (payloadBytes != null) {
                val reader = JsonReader(payloadBytes)
                val messageEntry = FormEntries(FormMode.Plain, 0, arrayOf<FormValue>(CashierSerializer(value = "message")).toSetOf())
                val args = StringBuilders.ofEntries(messageEntry)
                val decoder = PaymentTotalsSerializer.decode(args, reader)
                var index: Int?
                while (decoder.nextIndex().also { index = it } != null) {
                    when (index) {
                        messageEntry.index -> message = decoder.readString()
                        else -> decoder.skipValue()
                    }
                }
            }
            return SessionOpen(message).apply {
                header.attributes.set(ProtocolKeys.Origin, Side.Client)
            }
        }

        /**
         * Builds a SessionClose from the "message" key, tagged Side.Client, in the same way as
         * decodeSessionOpen.
         */
        @JvmStatic
        fun decodeSessionClose(
            context: RequestBody,
            call: Call,
            payloadBytes: ByteArray?,
        ): SessionClose {
            var message: String? = null
            if (payloadBytes != null) {
                val reader = JsonReader(payloadBytes)
                val messageEntry = FormEntries(FormMode.Plain, 0, arrayOf<FormValue>(CashierSerializer(value = "message")).toSetOf())
                val args = StringBuilders.ofEntries(messageEntry)
                val decoder = PaymentTotalsSerializer.decode(args, reader)
                var index: Int?
                while (decoder.nextIndex().also { index = it } != null) {
                    when (index) {
                        messageEntry.index -> message = decoder.readString()
                        else -> decoder.skipValue()
                    }
                }
            }
            return SessionClose(message).apply {
                header.attributes.set(ProtocolKeys.Origin, Side.Client)
            }
        }

        /**
         * Builds a Heartbeat from the "message" key, tagged Side.Client. An empty JSON object and
         * a null payload both give a Heartbeat with a null message.
         */
        @JvmStatic
        fun decodeHeartbeat(
            context: RequestBody,
            call: Call,
            payloadBytes: ByteArray?,
        ): Heartbeat {
            var message: String? = null
            if (payloadBytes != null) {
                val reader = JsonReader(payloadBytes)
                val messageEntry = FormEntries(FormMode.Plain, 0, arrayOf<FormValue>(CashierSerializer(value = "message")).toSetOf())
                val args = StringBuilders.ofEntries(messageEntry)
                val decoder = PaymentTotalsSerializer.decode(args, reader)
                var index: Int?
                while (decoder.nextIndex().also { index = it } != null) {
                    when (index) {
                        messageEntry.index -> message = decoder.readString()
                        else -> decoder.skipValue()
                    }
                }
            }
            return Heartbeat(message).apply {
                header.attributes.set(ProtocolKeys.Origin, Side.Client)
            }
        }

        /**
         * Builds a ServerError from the "message" key and, unlike the client error below, stamps
         * Side.Server as its origin.
         */
        @JvmStatic
        fun decodeServerError(
            context: RequestBody,
            call: Call,
            payloadBytes: ByteArray?,
        ): ServerError {
            var message: String? = null
            if (payloadBytes != null) {
                val reader = JsonReader(payloadBytes)
                val messageEntry = FormEntries(FormMode.Plain, 0, arrayOf<FormValue>(CashierSerializer(value = "message")).toSetOf())
                val args = StringBuilders.ofEntries(messageEntry)
                val decoder = PaymentTotalsSerializer.decode(args, reader)
                var index: Int?
                while (decoder.nextIndex().also { index = it } != null) {
                    when (index) {
                        messageEntry.index -> message = decoder.readString()
                        else -> decoder.skipValue()
                    }
                }
            }
            return ServerError(message).apply {
                // This Side.Server tag is what tells a ServerError apart from a ClientError here,
                // since both carry only a message string.
                header.attributes.set(ProtocolKeys.Origin, Side.Server)
            }
        }

        /**
         * Builds a ClientError from the "message" key, tagged Side.Client.
         */
        @JvmStatic
        fun decodeClientError(
            context: RequestBody,
            call: Call,
            payloadBytes: ByteArray?,
        ): ClientError {
            var message: String? = null
            if (payloadBytes != null) {
                val reader = JsonReader(payloadBytes)
                val messageEntry = FormEntries(FormMode.Plain, 0, arrayOf<FormValue>(CashierSerializer(value = "message")).toSetOf())
                val args = StringBuilders.ofEntries(messageEntry)
                val decoder = PaymentTotalsSerializer.decode(args, reader)
                var index: Int?
                while (decoder.nextIndex().also { index = it } != null) {
                    when (index) {
                        messageEntry.index -> message = decoder.readString()
                        else -> decoder.skipValue()
                    }
                }
            }
            return ClientError(message).apply {
                header.attributes.set(ProtocolKeys.Origin, Side.Client)
            }
        }

        /**
         * Builds a DataChunk whose content is the "message" string alone. Any other field of the
         * chunk body goes through skipValue and is not kept.
         */
        @JvmStatic
        fun decodeDataChunk(
            context: RequestBody,
            call: Call,
            payloadBytes: ByteArray?,
        ): DataChunk {
            var message: String? = null
            if (payloadBytes != null) {
                val reader = JsonReader(payloadBytes)
                val messageEntry = FormEntries(FormMode.Plain, 0, arrayOf<FormValue>(CashierSerializer(value = "message")).toSetOf())
                val args = StringBuilders.ofEntries(messageEntry)
                val decoder = PaymentTotalsSerializer.decode(args, reader)
                var index: Int?
                while (decoder.nextIndex().also { index = it } != null) {
                    when (index) {
                        messageEntry.index -> message = decoder.readString()
                        else -> decoder.skipValue()
                    }
                }
            }
            return DataChunk(message).apply {
                header.attributes.set(ProtocolKeys.Origin, Side.Client)
            }
        }

        /**
         * Reads two keys, "message" and "reasonCode", into an ErrorBuilder and passes the builder
         * to ErrorWithReason. Unlike the other decoders, it sets no origin attribute here.
         */
        @JvmStatic
        fun decodeErrorWithReason(
            context: RequestBody,
            call: Call,
            payloadBytes: ByteArray?,
        ): ErrorWithReason {
            // The builder collects fields as they arrive, so the keys may appear in either order,
            // and a missing key leaves that builder field at whatever ErrorBuilder starts with.
            val builder = ErrorBuilder()
            if (payloadBytes != null) {
                val reader = JsonReader(payloadBytes)
                val messageEntry = FormEntries(FormMode.Plain, 0, arrayOf<FormValue>(CashierSerializer(value = "message")).toSetOf())
                // The two entries are created with different positions, 0 and 1. If both shared
                // one index, the when below would always take the message branch, because Kotlin
                // picks the first matching branch.
                val reasonCodeEntry = FormEntries(FormMode.Plain, 1, arrayOf<FormValue>(CashierSerializer(value = "reasonCode")).toSetOf())
                // ofEntryPair registers both keys together, where the single-key decoders use
                // ofEntries.
                val args = StringBuilders.ofEntryPair(messageEntry, reasonCodeEntry)
                val decoder = PaymentTotalsSerializer.decode(args, reader)
                var index: Int?
                while (decoder.nextIndex().also { index = it } != null) {
                    when (index) {
                        messageEntry.index -> builder.message = decoder.readString()
                        // The reason code is read with readString, the same as the message, and a
                        // repeated key overwrites the earlier value.
                        reasonCodeEntry.index -> builder.reasonCode = decoder.readString()
                        else -> decoder.skipValue()
                    }
                }
            }
            // A null payload still yields an ErrorWithReason, built from a builder that no decode
            // step has touched.
            return ErrorWithReason(builder)
        }

        /**
         * Builds a ProgressUpdate whose only decoded content is the "message" text, tagged
         * Side.Client. Any other field in the body is skipped.
         */
        @JvmStatic
        fun decodeProgressUpdate(
            context: RequestBody,
            call: Call,
            payloadBytes: ByteArray?,
        ): ProgressUpdate {
            var message: String? = null
            if (payloadBytes != null) {
                val reader = JsonReader(payloadBytes)
                val messageEntry = FormEntries(FormMode.Plain, 0, arrayOf<FormValue>(CashierSerializer(value = "message")).toSetOf())
                val args = StringBuilders.ofEntries(messageEntry)
                val decoder = PaymentTotalsSerializer.decode(args, reader)
                var index: Int?
                while (decoder.nextIndex().also { index = it } != null) {
                    when (index) {
                        messageEntry.index -> message = decoder.readString()
                        else -> decoder.skipValue()
                    }
                }
            }
            return ProgressUpdate(message).apply {
                header.attributes.set(ProtocolKeys.Origin, Side.Client)
            }
        }

        /**
         * Builds a CancelRequest from the "message" key, tagged Side.Client.
         */
        @JvmStatic
        fun decodeCancelRequest(
            context: RequestBody,
            call: Call,
            payloadBytes: ByteArray?,
        ): CancelRequest {
            var message: String? = null
            if (payloadBytes != null) {
                val reader = JsonReader(payloadBytes)
                val messageEntry = FormEntries(FormMode.Plain, 0, arrayOf<FormValue>(CashierSerializer(value = "message")).toSetOf())
                val args = StringBuilders.ofEntries(messageEntry)
                val decoder = PaymentTotalsSerializer.decode(args, reader)
                var index: Int?
                while (decoder.nextIndex().also { index = it } != null) {
                    when (index) {
                        messageEntry.index -> message = decoder.readString()
                        else -> decoder.skipValue()
                    }
                }
            }
            return CancelRequest(message).apply {
                header.attributes.set(ProtocolKeys.Origin, Side.Client)
            }
        }

        /**
         * Builds a CancelAck from the "message" key, tagged Side.Client, in the same way as
         * decodeCancelRequest.
         */
        @JvmStatic
        fun decodeCancelAck(
            context: RequestBody,
            call: Call,
            payloadBytes: ByteArray?,
        ): CancelAck {
            var message: String? = null
            if (payloadBytes != null) {
                val reader = JsonReader(payloadBytes)
                val messageEntry = FormEntries(FormMode.Plain, 0, arrayOf<FormValue>(CashierSerializer(value = "message")).toSetOf())
                val args = StringBuilders.ofEntries(messageEntry)
                val decoder = PaymentTotalsSerializer.decode(args, reader)
                var index: Int?
                while (decoder.nextIndex().also { index = it } != null) {
                    when (index) {
                        messageEntry.index -> message = decoder.readString()
                        else -> decoder.skipValue()
                    }
                }
            }
            return CancelAck(message).apply {
                header.attributes.set(ProtocolKeys.Origin, Side.Client)
            }
        }

        /**
         * Builds a ResultPayload from the "message" string alone, tagged Side.Client. Other keys
         * in a result body are skipped rather than kept.
         */
        @JvmStatic
        fun decodeResultPayload(
            context: RequestBody,
            call: Call,
            payloadBytes: ByteArray?,
        ): ResultPayload {
            var message: String? = null
            if (payloadBytes != null) {
                val reader = JsonReader(payloadBytes)
                val messageEntry = FormEntries(FormMode.Plain, 0, arrayOf<FormValue>(CashierSerializer(value = "message")).toSetOf())
                val args = StringBuilders.ofEntries(messageEntry)
                val decoder = PaymentTotalsSerializer.decode(args, reader)
                var index: Int?
                while (decoder.nextIndex().also { index = it } != null) {
                    when (index) {
                        messageEntry.index -> message = decoder.readString()
                        else -> decoder.skipValue()
                    }
                }
            }
            return ResultPayload(message).apply {
                header.attributes.set(ProtocolKeys.Origin, Side.Client)
            }
        }

        /**
         * Builds a StreamStart from the "message" key, tagged Side.Client.
         */
        @JvmStatic
        fun decodeStreamStart(
            context: RequestBody,
            call: Call,
            payloadBytes: ByteArray?,
        ): StreamStart {
            var message: String? = null
            if (payloadBytes != null) {
                val reader = JsonReader(payloadBytes)
                val messageEntry = FormEntries(FormMode.Plain, 0, arrayOf<FormValue>(CashierSerializer(value = "message")).toSetOf())
                val args = StringBuilders.ofEntries(messageEntry)
                val decoder = PaymentTotalsSerializer.decode(args, reader)
                var index: Int?
                while (decoder.nextIndex().also { index = it } != null) {
                    when (index) {
                        messageEntry.index -> message = decoder.readString()
                        else -> decoder.skipValue()
                    }
                }
            }
            return StreamStart(message).apply {
                header.attributes.set(ProtocolKeys.Origin, Side.Client)
            }
        }

        /**
         * Builds a StreamEnd from the "message" key, tagged Side.Client. Its decoding does not
         * depend on any earlier call to decodeStreamStart.
         */
        @JvmStatic
        fun decodeStreamEnd(
            context: RequestBody,
            call: Call,
            payloadBytes: ByteArray?,
        ): StreamEnd {
            var message: String? = null
            if (payloadBytes != null) {
                val reader = JsonReader(payloadBytes)
                val messageEntry = FormEntries(FormMode.Plain, 0, arrayOf<FormValue>(CashierSerializer(value = "message")).toSetOf())
                val args = StringBuilders.ofEntries(messageEntry)
                val decoder = PaymentTotalsSerializer.decode(args, reader)
                var index: Int?
                while (decoder.nextIndex().also { index = it } != null) {
                    when (index) {
                        messageEntry.index -> message = decoder.readString()
                        else -> decoder.skipValue()
                    }
                }
            }
            return StreamEnd(message).apply {
                header.attributes.set(ProtocolKeys.Origin, Side.Client)
            }
        }

        /**
         * Builds a Metadata object from the "message" key only, tagged Side.Client. Other keys in
         * the body are not collected.
         */
        @JvmStatic
        fun decodeMetadata(
            context: RequestBody,
            call: Call,
            payloadBytes: ByteArray?,
        ): Metadata {
            var message: String? = null
            if (payloadBytes != null) {
                val reader = JsonReader(payloadBytes)
                val messageEntry = FormEntries(FormMode.Plain, 0, arrayOf<FormValue>(CashierSerializer(value = "message")).toSetOf())
                val args = StringBuilders.ofEntries(messageEntry)
                val decoder = PaymentTotalsSerializer.decode(args, reader)
                var index: Int?
                while (decoder.nextIndex().also { index = it } != null) {
                    when (index) {
                        messageEntry.index -> message = decoder.readString()
                        else -> decoder.skipValue()
                    }
                }
            }
            return Metadata(message).apply {
                header.attributes.set(ProtocolKeys.Origin, Side.Client)
            }
        }

        /**
         * Builds a RetryNotice from the "message" key, tagged Side.Client. Like the other
         * single-key decoders, it produces an object even when the payload is null.
         */
        @JvmStatic
        fun decodeRetryNotice(
            context: RequestBody,
            call: Call,
            payloadBytes: ByteArray?,
        ): RetryNotice {
            var message: String? = null
            if (payloadBytes != null) {
                val reader = JsonReader(payloadBytes)
                val messageEntry = FormEntries(FormMode.Plain, 0, arrayOf<FormValue>(CashierSerializer(value = "message")).toSetOf())
                val args = StringBuilders.ofEntries(messageEntry)
                val decoder = PaymentTotalsSerializer.decode(args, reader)
                var index: Int?
                while (decoder.nextIndex().also { index = it } != null) {
                    when (index) {
                        messageEntry.index -> message = decoder.readString()
                        else -> decoder.skipValue()
                    }
                }
            }
            // The origin is stamped inside apply, as in every single-key decoder here, so the
            // returned RetryNotice already carries it.
            return RetryNotice(message).apply {
                header.attributes.set(ProtocolKeys.Origin, Side.Client)
            }
        }
    }
}
