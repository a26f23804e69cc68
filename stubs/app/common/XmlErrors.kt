// smithy serde-xml's xmlTagReader / XmlTagReader (served) and aws-sdk-kotlin's setAseErrorMetadata
// under the names app.orders.ui.S3ErrorParser imports: parser walks the child tags of an error body.
package app.common

import app.errors.ErrorInfo
import app.http.HeaderMap
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.data
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

/** One XML element (the reader positioned on its start tag). */
class XmlTag(val reader: XmlTagReader) {
    /** The element's name. */
    val location: String get() = reader.tagName

    /** The next child element, or null at the end of this one. */
    fun skipToNextStartTag(): XmlTag? = reader.nextTag()?.let(::XmlTag)

    /** Consumes the rest of this element. */
    fun drain() = reader.drop()
}

fun parser(payload: ByteArray): XmlTag = XmlTag(xmlTagReader(payload))

/** The element's text content. */
fun XmlTag.text(): String = reader.data()

/** Puts the parsed error code and message on [exception]'s metadata. */
fun setErrorMetadata(exception: Any, response: HeaderMap, info: ErrorInfo?) {
    if (exception !is ServiceException) return
    // [response] is unused; the SDK's version also records request id and response.
    val attributes = exception.sdkErrorMetadata.attributes
    attributes.set(ServiceErrorMetadata.ErrorCode, info?.code)
    attributes.set(ServiceErrorMetadata.ErrorMessage, info?.message)
}
