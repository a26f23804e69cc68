// Stand-ins for library helpers under minified-file names: attribute lookup, precondition checks
// (AndroidX core's Preconditions, the support.Preconditions stand-in) and an HMAC (smithy-kotlin's
// hmac(key, data, hashSupplier)) through JCA.
package app.analytics.screen

import functions.HashSupplier
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object Attributes {
    @Suppress("UNCHECKED_CAST")
    fun valueOf(attributes: util.Attributes, key: aws.smithy.kotlin.runtime.collections.AttributeKey<*>): Any? =
        attributes.getOrNull(key as aws.smithy.kotlin.runtime.collections.AttributeKey<Any>)
}

typealias Checks = support.Preconditions

object UiHelpersKt {
    fun hmac(key: ByteArray, data: ByteArray, hash: HashSupplier): ByteArray {
        val mac = Mac.getInstance(hash.algorithm())
        mac.init(SecretKeySpec(key, hash.algorithm()))
        return mac.doFinal(data)
    }
}
