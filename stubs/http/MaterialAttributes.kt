// Stand-in for Material Components' MaterialAttributes.resolveOrThrow, for app.messaging.ApiClient.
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
