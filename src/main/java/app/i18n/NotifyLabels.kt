/*
 * Holds the text a reservation notification needs: the name and description of its channel, titles
 * for a new or cancelled booking, and a prompt to open it. Four fixed language presets live in the
 * companion, and forLanguageCode maps a locale-style code to one of them.
 */
package app.i18n

/** Push-notification channel + message text, localized per language. */
data class NotifyLabels(
    val channelReservationsName: String,
    val channelReservationsDesc: String,
    val newReservation: String,
    val cancelledReservation: String,
    val openToView: String,
) {
    companion object {
        val ENGLISH = NotifyLabels(
            channelReservationsName = "Appointments",
            channelReservationsDesc = "New and cancelled bookings",
            newReservation = "New booking",
            cancelledReservation = "Booking cancelled",
            openToView = "Open to view",
        )

        val RUSSIAN = NotifyLabels(
            channelReservationsName = "Записи",
            channelReservationsDesc = "Новые и отменённые записи",
            newReservation = "Новая запись",
            cancelledReservation = "Запись отменена",
            openToView = "Открыть журнал",
        )

        val GEORGIAN = NotifyLabels(
            channelReservationsName = "ჩაწერები",
            channelReservationsDesc = "ახალი და გაუქმებული ჩაწერები",
            newReservation = "ახალი ჩაწერა",
            cancelledReservation = "ჩაწერა გაუქმდა",
            openToView = "ჟურნალის გახსნა",
        )

        val TURKISH = NotifyLabels(
            channelReservationsName = "Randevular",
            channelReservationsDesc = "Yeni ve iptal edilen randevular",
            newReservation = "Yeni randevu",
            cancelledReservation = "Randevu iptal edildi",
            openToView = "Görüntülemek için açın",
        )

        /**
         * Only the first two characters, lowercased, are compared. So "ru-RU" and "RU" give
         * RUSSIAN, and "tr_TR" gives TURKISH. An empty or unknown code falls back to ENGLISH, and
         * so does a three-letter code such as "tur", which is read as "tu".
         */
        fun forLanguageCode(code: String): NotifyLabels =
            when (code.lowercase().take(2)) {
                "ru" -> RUSSIAN
                "ka" -> GEORGIAN
                "tr" -> TURKISH
                else -> ENGLISH
            }
    }
}
