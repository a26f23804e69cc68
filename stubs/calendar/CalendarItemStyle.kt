// Stand-in for Material Components' CalendarItemStyle (create: a style from a resource id). Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package calendar

import android.content.Context

class CalendarItemStyle private constructor(@JvmField val resId: Int) {
    companion object {
        @JvmStatic fun create(context: Context, resId: Int): CalendarItemStyle = CalendarItemStyle(resId)
    }
}
