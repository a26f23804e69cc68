// Stand-in for androidx.browser's setShareIdentityEnabled step (API 34), for app.support.Coordinator.
package intents

import android.app.ActivityOptions

object ActivityOptionsUpdater {
    @JvmStatic fun update(options: ActivityOptions, shareIdentity: Boolean) {
        options.setShareIdentityEnabled(shareIdentity)
    }
}
