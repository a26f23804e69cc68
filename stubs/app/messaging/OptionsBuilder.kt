// Stand-in for aws-sdk-kotlin's SigV4 auth-option attribute builder (not served) under the name
// app.messaging.OptionsBuilder: build(unsignedPayload, serviceName, signingRegion,
// disableDoubleUriEncode, normalizeUriPath) puts the given values in a smithy attribute bag (served).
package app.messaging

import aws.smithy.kotlin.runtime.collections.AttributeKey
import aws.smithy.kotlin.runtime.collections.MutableAttributes
import aws.smithy.kotlin.runtime.collections.mutableAttributes
import aws.smithy.kotlin.runtime.collections.setIfValueNotNull

/**
 * Builds a fresh attribute bag from the signing arguments: a true unsignedPayload sets an
 * "UNSIGNED-PAYLOAD" hash specification, each null argument leaves its key unset, and
 * disableDoubleUriEncode is stored inverted as UseDoubleUriEncode.
 */
class OptionsBuilder private constructor(@JvmField val options: MutableAttributes) {
    companion object {
        @JvmStatic
        fun build(
            unsignedPayload: Boolean,
            serviceName: String?,
            signingRegion: String?,
            disableDoubleUriEncode: Boolean?,
            normalizeUriPath: Boolean?,
        ): OptionsBuilder {
            val options = mutableAttributes()
            if (unsignedPayload) options[AttributeKey<String>("aws.smithy.kotlin.signing#HashSpecification")] = "UNSIGNED-PAYLOAD"
            options.setIfValueNotNull(AttributeKey("aws.smithy.kotlin.signing#SigningService"), serviceName)
            options.setIfValueNotNull(AttributeKey("aws.smithy.kotlin.signing#SigningRegion"), signingRegion)
            options.setIfValueNotNull(AttributeKey("aws.smithy.kotlin.signing#UseDoubleUriEncode"), disableDoubleUriEncode?.not())
            options.setIfValueNotNull(AttributeKey("aws.smithy.kotlin.signing#NormalizeUriPath"), normalizeUriPath)
            return OptionsBuilder(options)
        }
    }
}
