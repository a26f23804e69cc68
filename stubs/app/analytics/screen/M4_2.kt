// Stand-in for kotlinx-serialization-json's JsonKt under the minified name
// app.analytics.screen.M4_2: a = Json$default(from = Json.Default, builderAction), the action
// getting the builder as H9.h_2.
package app.analytics.screen

import kotlinx.serialization.json.Json

object M4_2 {
    /** Json { builderAction(this) }. */
    @JvmStatic fun a(builderAction: (Any?) -> Any?): Json = Json { builderAction(H9.h_2(this)) }
}
