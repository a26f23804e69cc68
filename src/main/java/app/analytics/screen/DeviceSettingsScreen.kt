/*
 * Shows a device settings section with three switches, labelled in the language picked from the
 * locale. Each switch is backed by a boolean in the private "lanmevia_device_prefs" preferences
 * file, and a missing key reads as true. Toggling a row sets the local Compose state, which
 * redraws the switch, and then writes the new value to preferences. Only the background-mode
 * switch also acts at once: it starts or stops the keep-alive service. SettingsToggleRow holds no
 * state of its own and reports each change through its callback.
 */
package app.analytics.screen

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.content.edit
import android.content.Intent
import com.lanmevia.device.DeviceKeepAliveService

@Composable
fun DeviceSettingsContent(
    locale: String,
    modifier: Modifier = Modifier,
) {
    // The label set is rebuilt only when locale changes. Lowercasing lets "RU" or "Ka" match, and
    // any other value, including an empty string, falls back to English.
    val labels = remember(locale) {
        when (locale.lowercase()) {
            "ru" -> DeviceSettingsLabels.Ru
            "ka" -> DeviceSettingsLabels.Ka
            else -> DeviceSettingsLabels.En
        }
    }
    val context = LocalContext.current
    // remember has no keys, so each preference is read once when this content enters composition.
    // A write made elsewhere to the same key is not shown until the content is composed anew.
    var autostartEnabled by remember {
        mutableStateOf(
            context.applicationContext.getSharedPreferences("lanmevia_device_prefs", Context.MODE_PRIVATE)
                .getBoolean("autostart_enabled", true)
        )
    }
    var wifiKeepAliveEnabled by remember {
        mutableStateOf(
            context.applicationContext.getSharedPreferences("lanmevia_device_prefs", Context.MODE_PRIVATE)
                .getBoolean("wifi_keep_alive_enabled", true)
        )
    }
    var backgroundModeEnabled by remember {
        mutableStateOf(
            context.applicationContext.getSharedPreferences("lanmevia_device_prefs", Context.MODE_PRIVATE)
                .getBoolean("background_mode_enabled", true)
        )
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HorizontalDivider()

        Text(
            text = labels.title,
            modifier = Modifier.padding(top = 12.dp),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleSmall,
        )

        SettingsToggleRow(
            title = labels.autostartTitle,
            subtitle = labels.autostartSubtitle,
            checked = autostartEnabled,
            testTag = "device-settings-autostart",
        ) { checked ->
            autostartEnabled = checked
            // edit from core-ktx applies the change asynchronously by default, so the stored value
            // may reach disk after the switch has already redrawn.
            context.applicationContext.getSharedPreferences("lanmevia_device_prefs", Context.MODE_PRIVATE)
                .edit { putBoolean("autostart_enabled", checked) }
        }

        SettingsToggleRow(
            title = labels.wifiKeepAliveTitle,
            subtitle = labels.wifiKeepAliveSubtitle,
            checked = wifiKeepAliveEnabled,
            testTag = "device-settings-wifi-keep-alive",
        ) { checked ->
            wifiKeepAliveEnabled = checked
            context.applicationContext.getSharedPreferences("lanmevia_device_prefs", Context.MODE_PRIVATE)
                .edit { putBoolean("wifi_keep_alive_enabled", checked) }
        }

        SettingsToggleRow(
            title = labels.backgroundModeTitle,
            subtitle = labels.backgroundModeSubtitle,
            checked = backgroundModeEnabled,
            testTag = "device-settings-background-mode",
        ) { checked ->
            backgroundModeEnabled = checked
            // The flag is persisted before the service is started or stopped, so the stored value
            // already matches the switch state at that point.
            context.applicationContext.getSharedPreferences("lanmevia_device_prefs", Context.MODE_PRIVATE)
                .edit { putBoolean("background_mode_enabled", checked) }
            // Turning the switch on hands the start to KeepAliveStarter, while turning it off
            // stops DeviceKeepAliveService directly; the other two switches only persist their
            // flag.
            if (checked) KeepAliveStarter.start(context) else context.stopService(Intent(context, DeviceKeepAliveService::class.java))
        }
    }
}

/**
 * Renders one labelled switch row, with the caller owning the checked state and updating it in
 * onCheckedChange.
 */
@Composable
fun SettingsToggleRow(
    title: String,
    subtitle: String,
    checked: Boolean,
    testTag: String,
    onCheckedChange: (Boolean) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text column all width the Switch does not need, so long subtitles
        // wrap instead of pushing the Switch off the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
        ) {
            Text(
                text = title,
                style = MaterialTheme.typography.bodyLarge,
            )
            Text(
                text = subtitle,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        // The test tag lets UI tests find each switch by the tags set in DeviceSettingsContent.
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = Modifier.testTag(testTag),
        )
    }
}
