/*
 * Holds the device settings' seven texts in one class, with a fixed instance for each of three
 * languages. The constructor takes the texts by position, in the same order as the fields. Adding
 * a text therefore means adding a parameter and a matching string in every instance.
 */
package app.analytics.screen

/** The device settings' texts (DeviceSettingsContent) in English, Russian and Georgian. */
class DeviceSettingsLabels(
    val title: String,
    val autostartTitle: String,
    val autostartSubtitle: String,
    val wifiKeepAliveTitle: String,
    val wifiKeepAliveSubtitle: String,
    val backgroundModeTitle: String,
    val backgroundModeSubtitle: String,
) {
    /**
     * Each instance lists the title first, then a title and subtitle pair for autostart, Wi-Fi
     * keep-alive and background mode, in that order.
     */
    companion object {
        val En = DeviceSettingsLabels(
            "Device",
            "Start with the device",
            "Open the app after the device restarts",
            "Keep Wi-Fi awake",
            "Hold Wi-Fi on while the screen is off",
            "Background mode",
            "Keep running in the background to receive orders",
        )
        val Ru = DeviceSettingsLabels(
            "Устройство",
            "Автозапуск",
            "Открывать приложение после перезагрузки устройства",
            "Не отключать Wi-Fi",
            "Держать Wi-Fi включённым при выключенном экране",
            "Фоновый режим",
            "Работать в фоне, чтобы получать заказы",
        )
        val Ka = DeviceSettingsLabels(
            "მოწყობილობა",
            "ავტოგაშვება",
            "აპის გახსნა მოწყობილობის გადატვირთვის შემდეგ",
            "Wi-Fi-ს აქტიურად შენარჩუნება",
            "Wi-Fi ჩართული დარჩეს ეკრანის გამორთვისას",
            "ფონური რეჟიმი",
            "ფონურ რეჟიმში მუშაობა შეკვეთების მისაღებად",
        )
    }
}
