package app.analytics.screen

import android.content.Context
import android.content.Intent
import android.os.Build
import com.lanmevia.device.DeviceKeepAliveService

/** Starts the device's keep-alive service ([DeviceKeepAliveService]) as a foreground service. */
object KeepAliveStarter {
    /** Starts the service; a start the system refuses (background limits) is ignored. */
    fun start(context: Context) {
        val intent = Intent(context, DeviceKeepAliveService::class.java)
        runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent)
            } else {
                context.startService(intent)
            }
        }
    }
}
