/*
 * Handles admin settings actions against a context and a shared Compose state, picked by the
 * branch value fixed at construction. Branch 0 saves the chosen business type, and branch 1 may
 * keep the screen on and returns a handle. Branches 2 and above persist a boolean toggle into
 * device preferences, and the last also starts or stops the keep-alive service.
 */
package app.admin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.WindowManager
import androidx.compose.runtime.MutableState
import app.analytics.screen.KeepAliveStarter
import app.analytics.screen.ScreenFlags
import app.menu.BusinessType
import app.ui.ScreenFlagHandle
import com.lanmevia.device.DeviceKeepAliveService

class ContextActionFunction1(
    val context: Context,
    val state: MutableState<Any?>,
    val branch: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (branch) {
            0 -> {
                val type = p1 as BusinessType
                // The enum name is stored, so renaming a BusinessType constant changes what later
                // reads find.
                context.getSharedPreferences("lanmevia_admin_mode", Context.MODE_PRIVATE)
                    .edit()
                    .putString("admin_mode", type.name)
                    .apply()
                state.value = type
                Unit
            }
            1 -> {
                val activity = (context as? Activity)
                // The flag is added only when the state check passes and the context is an
                // Activity. Otherwise the handle is still returned, holding null if the context is
                // not an Activity.
                if (ScreenFlags.isSet(state) && activity != null) {
                    activity.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                }
                ScreenFlagHandle(1, activity)
            }
            2 -> {
                val enabled = p1 as Boolean
                state.value = enabled
                context.applicationContext
                    .getSharedPreferences("lanmevia_device_prefs", Context.MODE_PRIVATE)
                    .edit()
                    .putBoolean("autostart_enabled", enabled)
                    .apply()
            }
            else -> {
                val enabled = p1 as Boolean
                state.value = enabled
                context.applicationContext
                    .getSharedPreferences("lanmevia_device_prefs", Context.MODE_PRIVATE)
                    .edit()
                    .putBoolean("background_mode_enabled", enabled)
                    .apply()
                // The state is updated and the preference is queued before the service is touched,
                // so both reflect the new choice even if starting fails.
                if (enabled) {
                    KeepAliveStarter.start(context)
                } else {
                    // Failures from stopService are swallowed, so turning the option off never
                    // throws here.
                    runCatching {
                        context.stopService(Intent(context, DeviceKeepAliveService::class.java))
                    }
                }
                Unit
            }
        }
    }
}
