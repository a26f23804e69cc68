// Stand-in for Material Components' R.styleable.MaterialCalendar attribute array. Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package styles

object StyleableAttrs {
    @JvmField val CALENDAR = IntArray(10)
}
