// Stand-ins for two minified Play services SafeParcelables (J6.s_2, J6.t_2) read inside others:
// shape only, their CREATORs skip the object's fields (see G6.SkippingCreator).
package J6

import G6.SkippingCreator
import android.os.Parcelable

class s_2 {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<s_2> = SkippingCreator { s_2() }
    }
}

class t_2 {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<t_2> = SkippingCreator { t_2() }
    }
}
