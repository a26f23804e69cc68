// Stand-in for Material Components' MaterialAttributes.resolveOrThrow. Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package http

import android.content.Context
import android.util.TypedValue

object MaterialAttributes {
    @JvmStatic
    fun resolveOrThrow(attr: Int, context: Context, component: String?): Int {
        val value = TypedValue()
        require(context.theme.resolveAttribute(attr, value, true)) { "$component requires attribute $attr" }
        return value.resourceId
    }
}
