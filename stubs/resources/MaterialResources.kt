// Stand-in for Material Components' MaterialResources.getColorStateList, for app.messaging.ApiClient.
package resources

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray

object MaterialResources {
    /**
     * A missing color gives a transparent list here, unlike Material Components, which returns
     * null.
     */
    @JvmStatic
    fun getColorStateList(context: Context, array: TypedArray, index: Int): ColorStateList =
        array.getColorStateList(index) ?: ColorStateList.valueOf(0)
}
