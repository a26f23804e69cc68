// Stand-ins: smithy-kotlin's operation-name attribute key and a tag marker interface.
package tagging

import aws.smithy.kotlin.runtime.collections.AttributeKey

object TagDefaults {
    val nameKey: AttributeKey<String> = AttributeKey("aws.smithy.kotlin#OperationName")
}

interface Tagged
