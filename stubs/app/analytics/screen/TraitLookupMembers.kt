// smithy-kotlin members under the names app.analytics.screen.TraitLookup uses: a field descriptor's
// traits (`entries`), the form-url serial name's `serialName`, and the form-url percent encoding
// (RouteKeyEncoder.Default, aws.smithy.kotlin:runtime-core's PercentEncoding.FormUrl).
package app.analytics.screen

import app.form.FormUrlSerialName
import aws.smithy.kotlin.runtime.text.encoding.Encoding
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

val U4.j_2.entries: Set<U4.d_2> get() = c

internal val FormUrlSerialName.serialName: String get() = name

object RouteKeyEncoder {
    val Default: Encoding = PercentEncoding.FormUrl
}
