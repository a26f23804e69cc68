/*
 * Opens a URL in a Custom Tab; any exception from building the intent or starting the activity,
 * such as no activity handling it, is caught and logged rather than thrown.
 */
package app.analytics.screen

import android.content.Context
import android.net.Uri
import app.logging.Logger2
import app.support.Coordinator

object IntentHelper {
    fun openCustomTab(ctx: Context, url: String) {
        runCatching {
            val builder = Coordinator(10)
            builder.intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1)
            val intent = builder.buildCustomTabIntent()
            intent.intent.data = Uri.parse(url)
            ctx.startActivity(intent.intent, intent.options)
        }.onFailure {
            val logger = Logger2.instance
            "Custom Tab launch failed for ".plus(url)
            logger.logError()
        }
    }
}
