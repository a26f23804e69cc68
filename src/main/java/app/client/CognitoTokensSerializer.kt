/*
 * Serializes and deserializes CognitoTokens by hand as five elements in constructor order.
 * serialize always writes the two required strings. It skips refreshToken when it is null, and
 * skips clientId and userPoolId when they equal their defaults, unless the format asks for
 * defaults. deserialize accepts elements in whatever order the decoder reports them and throws on
 * a missing required field or an unknown index. Absent optional elements come back as null or the
 * default. Element indices must match across the descriptor, childSerializers, serialize and
 * deserialize.
 */
package app.client

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.UnknownFieldException

@OptIn(InternalSerializationApi::class)
object CognitoTokensSerializer : GeneratedSerializer<CognitoTokens> {

    /**
     * Formats record this serial name rather than the Kotlin class name, and MissingFieldException
     * reports it.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.lanmevia.auth.aws.CognitoTokens", this, 5).apply {
            // The boolean marks whether an element may be absent; only idToken and accessToken are
            // required.
            addElement("idToken", false)
            addElement("accessToken", false)
            addElement("refreshToken", true)
            addElement("clientId", true)
            addElement("userPoolId", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        val s = String.serializer()
        // The order follows the element indices, so index 2 needs the nullable serializer.
        return arrayOf(s, s, s.nullable, s, s)
    }

    override fun serialize(encoder: Encoder, value: CognitoTokens) {
        val desc = descriptor
        val output: CompositeEncoder = encoder.beginStructure(desc)
        output.encodeStringElement(desc, 0, value.idToken)
        output.encodeStringElement(desc, 1, value.accessToken)
        // Example: with a null refreshToken and defaults not encoded, the field is left out, and
        // deserialize restores it as null.
        if (output.shouldEncodeElementDefault(desc, 2) || value.refreshToken != null) {
            output.encodeNullableSerializableElement(desc, 2, String.serializer(), value.refreshToken)
        }
        // A clientId equal to DEFAULT_CLIENT_ID is omitted, so after a round trip it comes back as
        // that same default.
        if (output.shouldEncodeElementDefault(desc, 3) || value.clientId != DEFAULT_CLIENT_ID) {
            output.encodeStringElement(desc, 3, value.clientId)
        }
        if (output.shouldEncodeElementDefault(desc, 4) || value.userPoolId != DEFAULT_USER_POOL_ID) {
            output.encodeStringElement(desc, 4, value.userPoolId)
        }
        output.endStructure(desc)
    }

    override fun deserialize(decoder: Decoder): CognitoTokens {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        // Each variable stays null until its element appears, which is how missing fields are
        // detected after the loop.
        var idToken: String? = null
        var accessToken: String? = null
        var refreshToken: String? = null
        var clientId: String? = null
        var userPoolId: String? = null
        var reading = true
        while (reading) {
            // If an index appears twice, the later value overwrites the earlier one.
            when (val index = input.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> idToken = input.decodeStringElement(desc, 0)
                1 -> accessToken = input.decodeStringElement(desc, 1)
                // The current value is passed as the previous value that the decoder may merge
                // with.
                2 -> refreshToken = input.decodeNullableSerializableElement(desc, 2, String.serializer(), refreshToken)
                3 -> clientId = input.decodeStringElement(desc, 3)
                4 -> userPoolId = input.decodeStringElement(desc, 4)
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(desc)
        // A missing idToken or accessToken throws MissingFieldException naming the field and the
        // serial name.
        return CognitoTokens(
            idToken = idToken ?: throw MissingFieldException("idToken", desc.serialName),
            accessToken = accessToken ?: throw MissingFieldException("accessToken", desc.serialName),
            refreshToken = refreshToken,
            clientId = clientId ?: DEFAULT_CLIENT_ID,
            userPoolId = userPoolId ?: DEFAULT_USER_POOL_ID,
        )
    }

    /**
     * These must equal the CognitoTokens constructor defaults, or omitted fields would decode to
     * different values.
     */
    private const val DEFAULT_CLIENT_ID = "YOUR_COGNITO_APP_CLIENT_ID"
    private const val DEFAULT_USER_POOL_ID = "YOUR_COGNITO_USER_POOL_ID"
}
