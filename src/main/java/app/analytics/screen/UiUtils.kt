/*
 * Creates the reservations notification channel with localized labels, vibration and a default
 * ringtone sound, and converts packed text-size values into pixel sizes or text spans.
 * resolveFontSize and applySizeSpan both branch on the unit kind read from the packed value and
 * handle two kinds; for any other kind, resolveFontSize yields NaN and applySizeSpan adds no span.
 */
package app.analytics.screen

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.text.Spannable
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import app.i18n.NotifyLabels
import app.support.Brushes
import app.support.ColorConversions
import app.support.NumberUtils
import app.support.TextUnitKinds
import app.support.TextUnits
import app.support.UnitConverter
import java.util.Locale

object UiUtils {
    fun createReservationChannel(context: Context) {
        // Returns without creating anything when the NotificationManager service is unavailable.
        val manager = context.getSystemService(NotificationManager::class.java) ?: return

        val localeLanguage = Locale.getDefault().language
        // Labels are chosen by the default locale's language code only, ignoring the country.
        val labels = NotifyLabels.forLanguageCode(localeLanguage)

        val channel = NotificationChannel(
            "reservations",
            labels.channelReservationsName,
            4
        )
        channel.description = labels.channelReservationsDesc
        channel.enableVibration(true)
        channel.vibrationPattern = longArrayOf()

        val soundUri = RingtoneManager.getDefaultUri(2)
        val attrs = AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .build()
        channel.setSound(soundUri, attrs)

        manager.createNotificationChannel(channel)
    }

    // the unit kind of a packed size is checked against 0x100000000 and 0x200000000
    fun resolveFontSize(size: Long, fillMaxHeight: Float, metrics: UnitConverter): Float {
        val kind = TextUnits.unitOf(size)

        return when {
            // For the first kind, when fontScale exceeds 1.05 the result is the size's value
            // divided by the value of fillMaxHeight converted with toSp, times fillMaxHeight;
            // otherwise the size is converted directly with toPx.
            TextUnitKinds.isKind(kind, 4294967296L) -> {
                if (metrics.fontScale > 1.05) {
                    val spValue = metrics.toSp(fillMaxHeight)
                    TextUnits.toSize(size) / TextUnits.toSize(spValue) * fillMaxHeight
                } else {
                    metrics.toPx(size)
                }
            }
            // For the second kind the value multiplies fillMaxHeight, so a value of 1.5 with
            // fillMaxHeight 20 gives 30.
            TextUnitKinds.isKind(kind, 8589934592L) -> {
                TextUnits.toSize(size) * fillMaxHeight
            }
            else -> Float.NaN
        }
    }

    fun applyColorSpan(span: Spannable, token: Long, from: Int, to: Int) {
        // A token equal to Brushes.unspecified adds no span.
        if (token != Brushes.unspecified) {
            val colorSpan = ForegroundColorSpan(ColorConversions.toArgb(token))
            span.setSpan(colorSpan, from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    fun applySizeSpan(span: Spannable, token: Long, metrics: UnitConverter, from: Int, to: Int) {
        val kind = TextUnits.unitOf(token)
        // The first kind becomes an absolute pixel span, rounded to an int; the second becomes a
        // relative span with the value as its multiplier; any other kind adds no span.
        if (TextUnitKinds.isKind(kind, 4294967296L)) {
            val sizePx = NumberUtils.roundToInt(metrics.toPx(token))
            span.setSpan(AbsoluteSizeSpan(sizePx, false), from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else if (TextUnitKinds.isKind(kind, 8589934592L)) {
            val factor = TextUnits.toSize(token)
            span.setSpan(RelativeSizeSpan(factor), from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
