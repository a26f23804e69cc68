// smithy-kotlin's SdkObjectDescriptor.Builder (served serde-jvm) under the renamed name util.FormFieldScope
// that the Java JSON parsers in app.analytics.screen fill: add numbers the fields in call order.
package util

import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import serde.FormEntries

class FormFieldScope(@Suppress("UNUSED_PARAMETER") flags: Int) {
    private val builder = SdkObjectDescriptor.Builder()

    fun add(entry: FormEntries) {
        builder.field(entry)
        entry.syncIndex()
    }

    fun build(): SdkObjectDescriptor = builder.build()
}
