/*
 * Turns a map entry into the formatted value followed by the key. For example, ("Soup", 250) gives
 * formatRubles(250.0) then " Soup".
 */
package app.menu2

import app.analytics.screen.AnalyticsScreen

internal object PriceEntryFormatter : Function1<Map.Entry<String, Number?>?, String?> {
    override fun invoke(entry: Map.Entry<String, Number?>?): String? {
        val (key, value) = entry!!
        return "${AnalyticsScreen.formatRubles(value!!.toDouble())} $key"
    }
}
