// Stand-ins for Play services FIDO's SafeParcelable model classes (WebAuthn options and responses)
// under the renamed names of app.parcel.ParcelCreator, which is their merged CREATOR: each class
// keeps the fields that creator reads, and its CREATOR is ParcelCreator with the class's kind.
// The string enums parse WebAuthn's values; AuthenticatorExtras, ClientOptions, CredentialExtensions,
// ExtensionEntry, ExtensionFlags, ExtensionSet and ResponseDetails are read by creators that are not in
// the app, so theirs skip the object (shape only).
@file:Suppress("UNCHECKED_CAST")
package fido

import G6.SkippingCreator
import android.os.Parcelable
import android.os.ResultReceiver
import app.parcel.ParcelCreator

private fun <T> creator(kind: Int): Parcelable.Creator<T> = ParcelCreator(kind) as Parcelable.Creator<T>

class Flag(@JvmField val value: Boolean) { companion object { @JvmField val CREATOR = creator<Flag>(2) } }
class LongValue(@JvmField val value: Long) { companion object { @JvmField val CREATOR = creator<LongValue>(3) } }
class BoolValue(@JvmField val value: Boolean) { companion object { @JvmField val CREATOR = creator<BoolValue>(4) } }
class BooleanValue(@JvmField val value: Boolean) { companion object { @JvmField val CREATOR = creator<BooleanValue>(5) } }
class StringValue(@JvmField val value: String?) { companion object { @JvmField val CREATOR = creator<StringValue>(6) } }
class ByteKeyData(@JvmField val first: ByteArray?, @JvmField val second: ByteArray?, @JvmField val third: ByteArray?, @JvmField val number: Int) {
    companion object { @JvmField val CREATOR = creator<ByteKeyData>(7) }
}
class ByteArrayArray(@JvmField val arrays: Array<ByteArray?>?) { companion object { @JvmField val CREATOR = creator<ByteArrayArray>(8) } }
/**
 * No CREATOR here, unlike the Play services SafeParcelable class this stands for, which declares
 * one, so this stub cannot be read back from a Parcel through a CREATOR field.
 */
class ClientExtensions(
    @JvmField val triple: StringTriple?, @JvmField val credential: Credential?, @JvmField val bytes: ByteArray?,
    @JvmField val pairs: ArrayList<*>?, @JvmField val number: Double?, @JvmField val bytesLists: ArrayList<*>?,
    @JvmField val extensions: CredentialExtensions?, @JvmField val count: Int?, @JvmField val stringPair: StringPair?,
    @JvmField val text: String?, @JvmField val bundle: ExtensionBundle?, @JvmField val text2: String?, @JvmField val receiver: ResultReceiver?,
)
/**
 * No CREATOR here either, unlike the Play services SafeParcelable class this stands for, which
 * declares one.
 */
class ResponseBundle(
    @JvmField val first: String?, @JvmField val second: String?, @JvmField val bytes: ByteArray?, @JvmField val details: ResponseDetails?,
    @JvmField val options: ClientOptions?, @JvmField val extras: AuthenticatorExtras?, @JvmField val container: ResponseContainer?, @JvmField val third: String?,
)
class BytesList(@JvmField val text: String?, @JvmField val bytes: ByteArray?, @JvmField val transports: ArrayList<*>?) {
    companion object { @JvmField val CREATOR = creator<BytesList>(11) }
}
class IntegerPair(@JvmField val text: String?, @JvmField val number: Int?) { companion object { @JvmField val CREATOR = creator<IntegerPair>(12) } }
class StringTriple(@JvmField val first: String?, @JvmField val second: String?, @JvmField val third: String?) {
    companion object { @JvmField val CREATOR = creator<StringTriple>(13) }
}
class Credential(@JvmField val bytes: ByteArray?, @JvmField val first: String?, @JvmField val second: String?, @JvmField val third: String?) {
    companion object { @JvmField val CREATOR = creator<Credential>(15) }
}
class StringHolder(@JvmField val value: String?) { companion object { @JvmField val CREATOR = creator<StringHolder>(17) } }
class StringPair(@JvmField val first: String?, @JvmField val second: String?) { companion object { @JvmField val CREATOR = creator<StringPair>(19) } }
class BooleanFlag(@JvmField val value: Boolean) { companion object { @JvmField val CREATOR = creator<BooleanFlag>(21) } }
class TypedList(@JvmField val counters: ArrayList<*>?) { companion object { @JvmField val CREATOR = creator<TypedList>(23) } }
class Counters(@JvmField val number: Int, @JvmField val first: Short, @JvmField val second: Short) { companion object { @JvmField val CREATOR = creator<Counters>(24) } }
class ResponseContainer(
    @JvmField val typedList: TypedList?, @JvmField val byteArrayPair: ByteArrayPair?, @JvmField val booleanHolder: BooleanHolder?,
    @JvmField val bytesBoolean: DefaultBytesBoolean?, @JvmField val text: String?,
) { companion object { @JvmField val CREATOR = creator<ResponseContainer>(25) } }
class ExtensionBundle(
    @JvmField val entry: ExtensionEntry?, @JvmField val extensionSet: ExtensionSet?, @JvmField val booleanFlag: BooleanFlag?, @JvmField val flag: Flag?,
    @JvmField val longValue: LongValue?, @JvmField val boolValue: BoolValue?, @JvmField val extensionFlags: ExtensionFlags?, @JvmField val stringValue: StringValue?,
    @JvmField val booleanValue: BooleanValue?, @JvmField val byteArrayArray: ByteArrayArray?, @JvmField val stringHolder: StringHolder?, @JvmField val byteKeyData: ByteKeyData?,
) { companion object { @JvmField val CREATOR = creator<ExtensionBundle>(26) } }
class BooleanHolder(@JvmField val value: Boolean) { companion object { @JvmField val CREATOR = creator<BooleanHolder>(27) } }
class ByteArrayPair(@JvmField val first: ByteArray?, @JvmField val second: ByteArray?) { companion object { @JvmField val CREATOR = creator<ByteArrayPair>(28) } }
class DefaultBytesBoolean(@JvmField val value: Boolean, @JvmField val bytes: ByteArray?) { companion object { @JvmField val CREATOR = creator<DefaultBytesBoolean>(29) } }

class AuthenticatorExtras { companion object { @JvmField val CREATOR = SkippingCreator { AuthenticatorExtras() } } }
class ClientOptions { companion object { @JvmField val CREATOR = SkippingCreator { ClientOptions() } } }
class CredentialExtensions { companion object { @JvmField val CREATOR = SkippingCreator { CredentialExtensions() } } }
class ExtensionEntry { companion object { @JvmField val CREATOR = SkippingCreator { ExtensionEntry() } } }
class ExtensionFlags { companion object { @JvmField val CREATOR = SkippingCreator { ExtensionFlags() } } }
class ExtensionSet { companion object { @JvmField val CREATOR = SkippingCreator { ExtensionSet() } } }
class ResponseDetails { companion object { @JvmField val CREATOR = SkippingCreator { ResponseDetails() } } }

class CredentialTypeParseException(value: String?) : Exception("Credential type $value is not supported")
class ProtocolParseException(value: String?) : Exception("Protocol $value is not supported")
class AttachmentParseException(value: String?) : Exception("Attachment $value is not supported")
class AlgorithmParseException(value: String?) : Exception("Algorithm $value is not supported")
class ResidentKeyParseException(value: String?) : Exception("Resident key requirement $value is not supported")
class UserVerificationParseException(value: String?) : Exception("User verification requirement $value is not supported")

/** A WebAuthn string enum: its value as the JSON/parcel text. */
interface WebAuthnValue { val value: String }

/** The entry whose value is [s], else the parse error. */
fun <E : WebAuthnValue> List<E>.byValue(s: String?, error: (String?) -> Exception): E = firstOrNull { it.value == s } ?: throw error(s)

/** PublicKeyCredentialType. */
enum class CredentialType(override val value: String) : WebAuthnValue {
    // toString gives the entry name (PUBLIC_KEY) in this stub and in every enum below, where the
    // Play services enums give the WebAuthn text (public-key); read value when the text is needed.
    PUBLIC_KEY("public-key");
    companion object { @JvmStatic @Throws(CredentialTypeParseException::class) fun fromString(s: String?) = entries.byValue(s, ::CredentialTypeParseException) }
}

/** AttestationConveyancePreference. */
enum class ProtocolType(override val value: String) : WebAuthnValue {
    NONE("none"), INDIRECT("indirect"), DIRECT("direct");
    companion object { @JvmStatic @Throws(ProtocolParseException::class) fun fromString(s: String?) = entries.byValue(s, ::ProtocolParseException) }
}

/** Authenticator attachment. */
enum class Attachment(override val value: String) : WebAuthnValue {
    PLATFORM("platform"), CROSS_PLATFORM("cross-platform");
    companion object { @JvmStatic @Throws(AttachmentParseException::class) fun fromString(s: String?) = entries.byValue(s, ::AttachmentParseException) }
}

/** Token binding status. */
enum class Algorithm(override val value: String) : WebAuthnValue {
    PRESENT("present"), SUPPORTED("supported"), NOT_SUPPORTED("not-supported");
    companion object { @JvmStatic @Throws(AlgorithmParseException::class) fun fromString(s: String?) = entries.byValue(s, ::AlgorithmParseException) }
}

/** ResidentKeyRequirement. */
enum class ResidentKey(override val value: String) : WebAuthnValue {
    DISCOURAGED("discouraged"), PREFERRED("preferred"), REQUIRED("required");
    companion object { @JvmStatic @Throws(ResidentKeyParseException::class) fun fromString(s: String?) = entries.byValue(s, ::ResidentKeyParseException) }
}

/** UserVerificationRequirement. */
enum class UserVerification(override val value: String) : WebAuthnValue {
    REQUIRED("required"), PREFERRED("preferred"), DISCOURAGED("discouraged");
    companion object { @JvmStatic @Throws(UserVerificationParseException::class) fun fromString(s: String?) = entries.byValue(s, ::UserVerificationParseException) }
}
