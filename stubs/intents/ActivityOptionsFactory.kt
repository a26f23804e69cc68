// Stand-in for androidx.browser's ActivityOptions.makeBasic, for app.support.Coordinator.
package intents

import android.app.ActivityOptions

object ActivityOptionsFactory {
    @JvmStatic fun create(): ActivityOptions = ActivityOptions.makeBasic()
}
