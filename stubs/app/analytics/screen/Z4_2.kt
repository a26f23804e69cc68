// Stand-in for Compose ui's Dialog under the minified facade name Z4_2 (as compiled code in the app
// reaches it from app.analytics.screen), in its compiled form: the content as a composable lambda
// object, the caller's composer and changed flags. R8 merged smithy's HttpResponse copy into the same
// facade (d).
package app.analytics.screen

import androidx.compose.runtime.Composer
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.material.compose
import app.material.slot

/** AndroidDialog_androidKt. */
object Z4_2 {
    /** Dialog(onDismissRequest, properties, content). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(onDismissRequest: Function0<*>, properties: DialogProperties, content: Any, composer: Composer, changed: Int) {
        compose(composer) {
            Dialog(onDismissRequest = { onDismissRequest() }, properties = properties, content = slot(content)!!)
        }
    }

    /** smithy's HttpResponse.copy$default(response, headers, body, mask): a null headers keeps the response's. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun d(response: J4.a_2, headers: z4.l_2?, body: z4.s_2, mask: Int): J4.a_2 = J4.a_2(response.status, headers ?: response.b, body)
}
